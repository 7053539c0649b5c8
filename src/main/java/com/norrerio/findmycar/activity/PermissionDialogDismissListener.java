/*
 * Cancel button of MainActivity's permission dialog: closes it without requesting anything and
 * leaves the current screen as it is.
 */
package com.norrerio.findmycar.activity;

import android.view.View;

class PermissionDialogDismissListener implements View.OnClickListener
{
    final MainActivity activity;

    PermissionDialogDismissListener(final MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v)
    {
        this.activity.permissionDialog.dismiss();
    }
}
