/*
 * Acts on MainActivity's header action label according to its current text, which selectPage sets,
 * matched ignoring case. "Add" opens EditVehicleActivity under code 120. "Release" clears the
 * stored latitude, longitude and registration, then shows the dashboard, which becomes
 * HomeFragment because no coordinates remain. Any other text, including an empty label, does
 * nothing.
 */
package com.norrerio.findmycar.activity;

import android.content.Intent;
import android.view.View;

import com.norrerio.findmycar.R;
import com.norrerio.findmycar.other.PrefStore;

class VehicleActionClickListener implements View.OnClickListener
{
    final MainActivity activity;

    VehicleActionClickListener(final MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v)
    {
        final String label = this.activity.actionButton.getText().toString();

        if(label.equalsIgnoreCase("Add"))
        {
            final Intent intent = new Intent(this.activity, EditVehicleActivity.class);
            this.activity.startActivityForResult(intent, 120);
            this.activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exits_to_left);
        }
        else if(label.equalsIgnoreCase("Release"))
        {
            PrefStore.setLat(null);
            PrefStore.setLng(null);
            PrefStore.setReg(null);
            this.activity.f().e();
            this.activity.showFragment(R.id.dashboard);
        }
    }
}
