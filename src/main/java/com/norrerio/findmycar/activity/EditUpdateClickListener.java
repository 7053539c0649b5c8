package com.norrerio.findmycar.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Saves the edited vehicle under its id.
 */
class EditUpdateClickListener implements View.OnClickListener
{
    final EditActivity activity;

    EditUpdateClickListener(final EditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v)
    {
        // Any failed check does nothing. validateInputs reads the fields into the activity, so
        // they are not read again here.
        if(this.activity.validateInputs() && !this.activity.type.isEmpty() && !this.activity.model.isEmpty() && !this.activity.color.isEmpty() && !this.activity.registration.isEmpty())
        {
            this.activity.database.updateVehicle(this.activity.vehicleId, this.activity.type, this.activity.model, this.activity.color, this.activity.registration);
            final Intent intent = new Intent();
            // 122 is a custom result code. MainActivity reacts to the request code, not to this
            // value.
            this.activity.setResult(122, intent);
            this.activity.finish();
            Toast.makeText(this.activity, "Update info successfully..", Toast.LENGTH_SHORT).show();
        }
    }
}
