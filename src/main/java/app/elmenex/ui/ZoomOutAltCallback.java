/*
 * Map callback whose g applies an update built from -3.0f to the fragment map reached through
 * owner.outerCallback.owner; onCancel does nothing.
 */
package app.elmenex.ui;

class ZoomOutAltCallback implements com.google.android.gms.maps.c.a_2 {

    final CameraZoomTask owner;

    ZoomOutAltCallback(CameraZoomTask owner) {
        this.owner = owner;
    }

    @Override
    public void g() {
        com.google.android.gms.maps.a_2 cameraUpdate = com.google.android.gms.maps.b_2.a(-3.0f);
        owner.outerCallback.owner.fragment.map.a(cameraUpdate);
    }

    @Override
    public void onCancel() {

    }
}
