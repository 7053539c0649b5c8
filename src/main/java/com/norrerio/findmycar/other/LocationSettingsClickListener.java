/*
 * Settings button handler for the GPS dialog of LocationTracker: it starts the system
 * location-source settings screen through the tracker's stored context, so the user can turn on a
 * provider.
 */
package com.norrerio.findmycar.other;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * The Class LocationSettingsClickListener.
 */
class LocationSettingsClickListener  implements android.content.DialogInterface.OnClickListener{
    final LocationTracker service;

    LocationSettingsClickListener(LocationTracker service) {
        this.service = service;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Launch settings, allowing user to make a change
        Intent i = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        service.context.startActivity(i);
    }
}
