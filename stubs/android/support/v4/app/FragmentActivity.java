/*
 * Stand-in for the support library's FragmentActivity. It is the framework Activity, and its
 * fragment manager is the framework one behind the stand-in r.
 */
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

    /** getSupportFragmentManager. */
    public r f() {
        return new r(getFragmentManager());
    }
}
