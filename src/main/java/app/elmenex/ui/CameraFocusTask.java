/*
 * Runnable that MapReadyListener posts with a one second delay. When run, it builds a camera
 * update from the stored LatLng and 16.0f and applies it to the map held by the HomeFragment that
 * the listener belongs to.
 */
package app.elmenex.ui;

import com.google.android.gms.maps.model.LatLng;

class CameraFocusTask implements Runnable {
    final LatLng latLng;
    final MapReadyListener outerCallback;

    CameraFocusTask(MapReadyListener outerCallback, LatLng latLng) {
        this.outerCallback = outerCallback;
        this.latLng = latLng;
    }

    @Override
    public void run() {

        com.google.android.gms.maps.a_2 cu = com.google.android.gms.maps.b_2.a(latLng, 16.0f);
        outerCallback.owner.map.a(cu);
    }
}
