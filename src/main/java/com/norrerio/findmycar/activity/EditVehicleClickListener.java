/*
 * Click handler whose steps match those of AddVehicleClickListener: it sets the vehicle value to
 * "vehicle" and opens EditVehicleActivity for a result, so both buttons lead to the same screen in
 * the same state.
 */
package com.norrerio.findmycar.activity;

import android.content.Intent;
import android.view.View;

import com.norrerio.findmycar.R;
import com.norrerio.findmycar.other.PrefStore;

/**
 * The Class EditVehicleClickListener.
 */
class EditVehicleClickListener implements android.view.View.OnClickListener{
    final VehicleInfoActivity activity;

    EditVehicleClickListener(VehicleInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PrefStore.setVehicle("vehicle");
        Intent intent = new Intent(activity, EditVehicleActivity.class);
        // The result of the edit screen comes back under request code 130.
        activity.startActivityForResult(intent, 130);
        activity.overridePendingTransition(R.anim.enter_from_right,R.anim.exits_to_left);
    }
}
