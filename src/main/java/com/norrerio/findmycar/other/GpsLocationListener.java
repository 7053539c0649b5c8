/*
 * Copies each location update into the tracker it was built with, so the tracker's last location,
 * latitude and longitude always hold the newest fix. Status changes and provider changes are
 * ignored.
 */
package com.norrerio.findmycar.other;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * The Class GpsLocationListener. Keeps the tracker's fix up to date with each new location.
 */
class GpsLocationListener implements LocationListener {
    final LocationTracker tracker;

    GpsLocationListener(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onLocationChanged(Location location) {
        // The tracker's fields are written directly, so anything reading them afterwards sees the
        // values from the latest callback.
        tracker.lastLocation = location;
        tracker.latitude = location.getLatitude();
        tracker.longitude = location.getLongitude();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
