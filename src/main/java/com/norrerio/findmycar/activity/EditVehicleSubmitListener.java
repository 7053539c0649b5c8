/*
 * Saves a new vehicle from EditVehicleActivity. Once validateInputs passes and all four values are
 * non-empty, it inserts the vehicle. If PrefStore holds no vehicle it finishes with result code
 * 120; otherwise it clears that vehicle and finishes with 130. A failed insert keeps the activity
 * open.
 */
package com.norrerio.findmycar.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.norrerio.findmycar.other.PrefStore;

class EditVehicleSubmitListener implements View.OnClickListener
{
    final EditVehicleActivity activity;

    EditVehicleSubmitListener(final EditVehicleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v)
    {
        // A failed validation or any empty value returns silently, with no toast and no result
        // set.
        if(this.activity.validateInputs() && !this.activity.type.isEmpty() && !this.activity.model.isEmpty() && !this.activity.color.isEmpty() && !this.activity.registration.isEmpty())
        {
            String message;

            if(this.activity.database.insertVehicle(this.activity.type, this.activity.model, this.activity.color, this.activity.registration))
            {
                // The stored vehicle decides which result code is reported, and it is cleared
                // before finishing so that a later save starts from null.
                if(PrefStore.getVehicle() == null)
                {
                    final Intent intent = new Intent();
                    this.activity.setResult(120, intent);
                    this.activity.finish();
                    message = "Save vehicle info";
                }
                else
                {
                    PrefStore.setVehicle(null);
                    final Intent intent = new Intent();
                    this.activity.setResult(130, intent);
                    this.activity.finish();
                    message = "Save vehicle info..";
                }
            }
            else
            {
                // Nothing is finished on this path, so the user stays on the form with the values
                // still entered and can retry.
                message = "Unsuccess..";
            }
            Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
