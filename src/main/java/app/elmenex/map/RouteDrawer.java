package app.elmenex.map;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

/**
 * Draws the route between two points on a map.
 */
public class RouteDrawer {

    private static RouteDrawer instance;

    /**
     * The context argument is unused. Each drawRoute call adds one more line and never removes
     * earlier ones.
     */
    public static RouteDrawer getInstance(Context context) {
        if (instance == null)
            instance = new RouteDrawer();
        return instance;
    }

    /**
     * Draws a straight line from one point to the other; a road route would need a directions
     * server.
     */
    public void drawRoute(LatLng from, LatLng to, com.google.android.gms.maps.c map) {
        map.addPolyline(new com.google.android.gms.maps.model.j().add(from, to));
    }
}
