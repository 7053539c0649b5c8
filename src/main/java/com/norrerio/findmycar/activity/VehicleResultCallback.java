package com.norrerio.findmycar.activity;

import android.content.Intent;
import android.view.View;

import app.ui.adapter.VehicleAdapter;
import com.norrerio.findmycar.other.PrefStore;

class VehicleResultCallback  implements VehicleAdapter.VehicleClickListener
{
    final VehicleInfoActivity activity;

    VehicleResultCallback(VehicleInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, String vehicleDetails, String registration, String id)
    {
        // The registration is saved as "reg"; the id is unused, and result code 125 carries the
        // details and the registration back under "name" and "model".
        PrefStore.setReg(registration);
        Intent returnIntent = new Intent();
        returnIntent.putExtra("name",vehicleDetails);
        returnIntent.putExtra("model",registration);
        activity.setResult(125, returnIntent);
        activity.finish();
    }
}
