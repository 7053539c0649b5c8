/*
 * Runnable that RouteMapReadyListener posts two seconds after the map is ready. It applies an
 * update built from the bounds of both points and 50, and passes a ZoomOutCallback in the same
 * call, whose g applies a further update.
 */
package app.elmenex.ui;

import com.google.android.gms.maps.model.LatLngBounds;

class FitBoundsTask implements Runnable {
    final LatLngBounds bounds;
    final RouteMapReadyListener owner;

    FitBoundsTask(RouteMapReadyListener owner, LatLngBounds bounds) {
        this.owner = owner;
        this.bounds = bounds;
    }

    @Override
    public void run() {

        com.google.android.gms.maps.a_2 cu = com.google.android.gms.maps.b_2.a(bounds, 50);
        owner.owner.map.a(cu, new ZoomOutCallback(this));
    }
}
