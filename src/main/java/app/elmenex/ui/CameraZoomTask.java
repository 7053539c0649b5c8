/*
 * Runnable that MapReadyCallback posts two seconds after it handles the map. When run, it builds
 * an update from the stored bounds and the value 50, and hands it to the fragment's map together
 * with a ZoomOutAltCallback.
 */
package app.elmenex.ui;

import com.google.android.gms.maps.model.LatLngBounds;

class CameraZoomTask implements Runnable {
    final MapReadyCallback outerCallback;

    final LatLngBounds bounds;

    CameraZoomTask(MapReadyCallback callback, LatLngBounds bounds) {
        this.outerCallback = callback;
        this.bounds = bounds;
    }

    @Override
    public void run() {
        com.google.android.gms.maps.a_2 update = com.google.android.gms.maps.b_2.a(bounds, 50);
        outerCallback.owner.fragment.map.a(update, new ZoomOutAltCallback(this));
    }
}
