/*
 * Stand-in for the Maps SDK's CameraUpdateFactory under its plain name; hands on to "b_2".
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class CameraUpdateFactory {

    public static a_2 newLatLngZoom(LatLng target, float zoom) {
        return b_2.a(target, zoom);
    }
}
