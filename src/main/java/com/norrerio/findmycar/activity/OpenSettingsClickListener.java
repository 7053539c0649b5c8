/*
 * Opens this app's system details screen, where permissions can be changed, under request code 99
 * so MainActivity checks location permission again on return. It then closes the permission
 * dialog.
 */
package com.norrerio.findmycar.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

class OpenSettingsClickListener implements View.OnClickListener
{
    final MainActivity activity;

    OpenSettingsClickListener(final MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v)
    {
        final Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + this.activity.getPackageName()));
        i.addCategory(Intent.CATEGORY_DEFAULT);
        this.activity.startActivityForResult(i, 99);
        this.activity.permissionDialog.dismiss();
    }
}
