/*
 * Closes EditVehicleActivity's back dialog without leaving, so the entered field values stay on
 * screen.
 */
package com.norrerio.findmycar.activity;

import android.view.View;

class EditVehicleDismissListener implements View.OnClickListener
{
    final EditVehicleActivity activity;

    EditVehicleDismissListener(final EditVehicleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v)
    {
        this.activity.backDialog.dismiss();
    }
}
