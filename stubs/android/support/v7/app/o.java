/*
 * Stand-in for the support library's AppCompatActivity under its shortened name "o": a
 * FragmentActivity, so the framework Activity.
 */
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class o extends FragmentActivity {
}
