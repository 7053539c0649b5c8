/*
 * Discard button of EditActivity's dialog: closes the dialog, runs the default back handling,
 * plays the left-to-right exit animation and finishes, dropping the unsaved field edits.
 */
package com.norrerio.findmycar.activity;

import android.view.View;

import com.norrerio.findmycar.R;

class EditDiscardClickListener implements View.OnClickListener
{
    final EditActivity activity;

    EditDiscardClickListener(final EditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v)
    {
        this.activity.discardDialog.dismiss();
        this.activity.superOnBackPressed();
        this.activity.overridePendingTransition(R.anim.enter_from_left, R.anim.exits_to_right);
        this.activity.finish();
    }
}
