/*
 * Stand-in for the Maps SDK's CameraUpdateFactory (shortened name "b_2"); it builds the camera
 * updates "a_2".
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class b_2 {

    /** newCameraPosition. */
    public static a_2 a(CameraPosition position) {
        return new a_2(position.target, position.zoom, position.bearing, position.tilt, 0);
    }

    /** newLatLngZoom. */
    public static a_2 a(LatLng target, float zoom) {
        return new a_2(target, zoom, null, null, 0);
    }

    /** newLatLngBounds, for a map of unknown size. */
    public static a_2 a(LatLngBounds bounds, int padding) {
        // padding is ignored here, unlike the real call.
        return fit(bounds, 1);
    }

    /** newLatLngBounds, for a map of the given size in pixels. */
    public static a_2 a(LatLngBounds bounds, int width, int height, int padding) {
        return fit(bounds, Math.max(1, width - 2 * padding) / 256.0);
    }

    /** zoomBy. */
    public static a_2 a(float amount) {
        return new a_2(null, null, null, null, amount);
    }

    /**
     * Centres on the bounds; the world is 256 pixels wide at zoom 0 and doubles with each level,
     * so the zoom that fits the span is log2 of 360 / span, scaled by the width in tiles.
     */
    private static a_2 fit(LatLngBounds b, double tiles) {
        LatLng centre = new LatLng((b.southwest.latitude + b.northeast.latitude) / 2,
                (b.southwest.longitude + b.northeast.longitude) / 2);
        // Latitude spans are treated as linear here, unlike the real Mercator map.
        double span = Math.max(b.northeast.latitude - b.southwest.latitude, b.northeast.longitude - b.southwest.longitude);
        return new a_2(centre, (float) (Math.log(360 / span * tiles) / Math.log(2)), null, null, 0);
    }
}
