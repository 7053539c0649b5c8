/*
 * Runnable that CarMapReadyListener posts one second after its first camera move. It builds an
 * update from the same LatLng and 18.0f and applies it to HomeFragment's map, reached through
 * owner.owner.owner.
 */
package app.elmenex.ui;

import com.google.android.gms.maps.model.LatLng;

class CarCameraZoomTask implements Runnable {
    final LatLng latLng;
    final CarMapReadyListener owner;

    CarCameraZoomTask(CarMapReadyListener owner, LatLng latLng) {
        this.owner = owner;
        this.latLng = latLng;
    }

    @Override
    public void run() {

        com.google.android.gms.maps.a_2 cu = com.google.android.gms.maps.b_2.a(latLng, 18.0f);
        owner.owner.owner.map.a(cu);
    }
}
