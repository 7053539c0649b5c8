package com.norrerio.findmycar.activity;

import android.view.View;

import com.norrerio.findmycar.R;

/**
 * The Class BackClickListener.
 */
class BackClickListener  implements android.view.View.OnClickListener{
    final VehicleInfoActivity activity;

    BackClickListener(VehicleInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Runs the default back handling before the transition animation plays.
        activity.superOnBackPressed();
        activity.overridePendingTransition(R.anim.enter_from_left,R.anim.exits_to_right);
        activity.finish();
    }
}
