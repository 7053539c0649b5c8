/*
 * Toggles MainActivity's drawer at the start edge: when f on the drawer layout returns true for
 * Gravity.START it calls a, otherwise h, both with the same gravity.
 */
package com.norrerio.findmycar.activity;

import android.view.Gravity;
import android.view.View;

class DrawerToggleClickListener implements View.OnClickListener
{
    final MainActivity activity;

    DrawerToggleClickListener(final MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v)
    {
        if(this.activity.drawerLayout.f(Gravity.START))
        {
            this.activity.drawerLayout.a(Gravity.START);
        }
        else
        {
            this.activity.drawerLayout.h(Gravity.START);
        }
    }
}
