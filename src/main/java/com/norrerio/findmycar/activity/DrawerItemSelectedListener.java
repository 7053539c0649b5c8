/*
 * Handles a navigation drawer selection for MainActivity. On Android M or later, while fine
 * location is not granted, it requests that permission under code 99 instead of navigating.
 * Otherwise it passes the item id to showFragment, which maps the id to a fragment.
 */
package com.norrerio.findmycar.activity;

import android.os.Build;
import android.support.design.widget.NavigationView;
import android.view.MenuItem;

import com.norrerio.findmycar.R;

class DrawerItemSelectedListener implements NavigationView.a_2
{
    final MainActivity activity;

    DrawerItemSelectedListener(final MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean a(final MenuItem menuItem)
    {
        final int id = menuItem.getItemId();
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 && !this.activity.hasPermissions(MainActivity.locationPermissions))
        {
            android.support.v4.app.b_2.a(this.activity, MainActivity.locationPermissions, 99);
        }
        else
        {
            // The version entry shows no fragment and is the only path that returns false; every
            // other path returns true.
            if(id == R.id.version)
            {
                return false;
            }

            this.activity.showFragment(id);
        }
        return true;
    }
}
