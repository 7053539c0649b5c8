/*
 * Back button handler for EditActivity. It copies the four text fields into the activity and
 * leaves only when every value equals its original. Any change shows the discard dialog, so the
 * user confirms before edits are lost.
 */
package com.norrerio.findmycar.activity;

import android.view.View;

import com.norrerio.findmycar.R;

class EditBackClickListener implements View.OnClickListener
{
    final EditActivity activity;

    EditBackClickListener(final EditActivity activity)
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

        // The comparison ignores case, so changing "Red" to "red" counts as unchanged and the
        // screen closes without asking.
        if(this.activity.type.equalsIgnoreCase(this.activity.originalType) && this.activity.model.equalsIgnoreCase(this.activity.originalModel) && this.activity.color.equalsIgnoreCase(this.activity.originalColor) && this.activity.registration.equalsIgnoreCase(this.activity.originalRegistration))
        {
            this.activity.discardDialog.dismiss();
            this.activity.superOnBackPressed();
            this.activity.overridePendingTransition(R.anim.enter_from_left, R.anim.exits_to_right);
            this.activity.finish();
        }
        else
        {
            this.activity.discardDialog.show();
        }
    }
}
