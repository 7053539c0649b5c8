/*
 * Stand-in for the support library's ActivityCompat (shortened name "b_2"), handing on to the
 * framework's Activity.requestPermissions.
 */
package android.support.v4.app;

import android.app.Activity;

public class b_2 {

    /** requestPermissions. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
