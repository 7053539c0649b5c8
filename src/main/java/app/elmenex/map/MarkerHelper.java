/*
 * Adds one marker per call to the given map, placed at pos, titled with title, and with an icon
 * derived from drawableRes. A single shared instance is created lazily the first time one is
 * requested.
 */
package app.elmenex.map;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Puts titled markers with a drawable icon on a map.
 */
public class MarkerHelper {

    private static MarkerHelper instance;

    public static MarkerHelper getInstance(Context context) {
        // The first call creates the instance and every later call returns that same object,
        // whatever context is passed.
        if (instance == null)
            instance = new MarkerHelper();
        return instance;
    }

    public void addMarker(com.google.android.gms.maps.c map, LatLng pos, int drawableRes, String title) {
        map.addMarker(new MarkerOptions().position(pos).icon(com.google.android.gms.maps.model.b_2.a(drawableRes)).a(title));
    }
}
