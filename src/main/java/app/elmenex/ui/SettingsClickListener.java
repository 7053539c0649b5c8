/*
 * Settings button in HomeFragment's location dialog: it passes an ACTION_LOCATION_SOURCE_SETTINGS
 * intent to the fragment's a, then dismisses the dialog.
 */
package app.elmenex.ui;

import android.content.Intent;
import android.view.View;

class SettingsClickListener implements View.OnClickListener {

    final HomeFragment owner;

    SettingsClickListener(HomeFragment hf) {

        owner = hf;

    }

    @Override
    public void onClick(View v) {
        Intent gpsOptionsIntent = new Intent(
                android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        owner.a(gpsOptionsIntent);

        owner.gpsDialog.dismiss();

    }
}
