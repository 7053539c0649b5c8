/*
 * Stand-in for the Maps SDK's CameraUpdate (shortened name "a_2"): the camera values it changes,
 * which it sets on the map "c". A null value is left as it is.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class a_2 {

    final LatLng target;
    final Float zoom, bearing, tilt;
    final float zoomBy;

    a_2(LatLng target, Float zoom, Float bearing, Float tilt, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.bearing = bearing;
        this.tilt = tilt;
        this.zoomBy = zoomBy;
    }

    void applyTo(c map) {
        if (target != null) map.target = target;
        if (bearing != null) map.bearing = bearing;
        if (tilt != null) map.tilt = tilt;
        float z = (zoom != null ? zoom : map.zoom) + zoomBy;
        // The real map's zoom range.
        map.zoom = Math.max(2, Math.min(21, z));
    }
}
