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
    public void onItemClick(View view, String type, String model, String registration)
    {
        // The model, not the registration, is saved as "reg"; the registration argument is unused,
        // and result code 125 carries name and model back.
        PrefStore.setReg(model);
        Intent returnIntent = new Intent();
        returnIntent.putExtra("name",type);
        returnIntent.putExtra("model",model);
        activity.setResult(125, returnIntent);
        activity.finish();
    }
}
