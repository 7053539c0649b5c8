/*
 * Closes EditActivity's discard dialog and keeps the user on the edit screen with their edits
 * intact.
 */
package com.norrerio.findmycar.activity;

import android.view.View;

class EditDismissClickListener implements View.OnClickListener
{
    final EditActivity activity;

    EditDismissClickListener(final EditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v)
    {
        this.activity.discardDialog.dismiss();
    }
}
