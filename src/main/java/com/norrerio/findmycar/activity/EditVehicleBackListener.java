/*
 * Back handler for EditVehicleActivity. It reads the four fields into the activity, and if any of
 * them is non-empty it shows the back dialog instead of leaving. When all four are empty it clears
 * the vehicle stored in PrefStore, runs the default back handling, animates and finishes.
 */
package com.norrerio.findmycar.activity;

import android.view.View;

import com.norrerio.findmycar.R;
import com.norrerio.findmycar.other.PrefStore;

class EditVehicleBackListener implements View.OnClickListener
{
    final EditVehicleActivity activity;

    EditVehicleBackListener(final EditVehicleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v)
    {
        this.activity.type = this.activity.typeField.getText().toString();
        this.activity.model = this.activity.modelField.getText().toString();
        this.activity.color = this.activity.colorField.getText().toString();
        this.activity.registration = this.activity.registrationField.getText().toString();

        // equalsIgnoreCase("") works as a plain emptiness test, so a field holding only spaces
        // counts as filled and brings up the dialog.
        if(!this.activity.type.equalsIgnoreCase("") || !this.activity.model.equalsIgnoreCase("") || !this.activity.color.equalsIgnoreCase("") || !this.activity.registration.equalsIgnoreCase(""))
        {
            this.activity.backDialog.show();
        }
        else
        {
            PrefStore.setVehicle(null);
            this.activity.superOnBackPressed();
            this.activity.overridePendingTransition(R.anim.enter_from_left, R.anim.exits_to_right);
            this.activity.finish();
        }
    }
}
