/*
 * Click handler that sets the stored vehicle value to "vehicle", then opens EditVehicleActivity
 * for a result under request code 130 with a slide-in-from-right animation.
 */
package com.norrerio.findmycar.activity;

import android.content.Intent;
import android.view.View;

import com.norrerio.findmycar.R;
import com.norrerio.findmycar.other.PrefStore;

/**
 * The Class AddVehicleClickListener.
 */
class AddVehicleClickListener implements android.view.View.OnClickListener{
    final VehicleInfoActivity activity;

    AddVehicleClickListener(VehicleInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PrefStore.setVehicle("vehicle");
        Intent intent = new Intent(activity, EditVehicleActivity.class);
        activity.startActivityForResult(intent, 130);
        // Called right after the launch so that this transition applies to it.
        activity.overridePendingTransition(R.anim.enter_from_right,R.anim.exits_to_left);
    }
}
