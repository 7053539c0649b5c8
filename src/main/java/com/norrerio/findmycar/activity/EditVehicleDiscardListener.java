/*
 * Discard choice of EditVehicleActivity's back dialog: closes the dialog, clears the vehicle
 * stored in PrefStore, then goes back with the left-to-right animation and finishes. This is the
 * same exit the back handler takes when all fields are empty.
 */
package com.norrerio.findmycar.activity;

import android.view.View;

import com.norrerio.findmycar.R;
import com.norrerio.findmycar.other.PrefStore;

class EditVehicleDiscardListener implements View.OnClickListener
{
    final EditVehicleActivity activity;

    EditVehicleDiscardListener(final EditVehicleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v)
    {
        this.activity.backDialog.dismiss();
        PrefStore.setVehicle(null);
        this.activity.superOnBackPressed();
        this.activity.overridePendingTransition(R.anim.enter_from_left, R.anim.exits_to_right);
        this.activity.finish();
    }
}
