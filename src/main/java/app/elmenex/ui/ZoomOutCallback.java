/*
 * Callback that FitBoundsTask passes along with its bounds update. Its g applies an update built
 * from -4.0f to ElmeNexFragment's map, and onCancel does nothing.
 */
package app.elmenex.ui;

class ZoomOutCallback implements com.google.android.gms.maps.c.a_2 {

    final FitBoundsTask owner;

    ZoomOutCallback(FitBoundsTask owner) {
        this.owner = owner;
    }

    @Override
    public void g() {

        com.google.android.gms.maps.a_2 cameraUpdate = com.google.android.gms.maps.b_2.a(-4.0f);
        owner.owner.owner.map.a(cameraUpdate);
    }

    @Override
    public void onCancel() {

    }
}
