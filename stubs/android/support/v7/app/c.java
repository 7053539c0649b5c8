/*
 * Stand-in for the support library's ActionBarDrawerToggle (shortened name "c"). There is no
 * action bar here, so it only stands as the drawer's listener; syncing does nothing.
 */
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;

public class c implements DrawerLayout.DrawerListener {

    public c(Activity activity, DrawerLayout drawer, int openRes, int closeRes) {
    }

    /** syncState. */
    public void b() {
    }
}
