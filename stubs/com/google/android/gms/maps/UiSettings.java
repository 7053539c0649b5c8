/*
 * Stand-in for the Maps SDK's UiSettings: it keeps the three switches the app sets, as there are
 * no map controls here to show or hide.
 */
package com.google.android.gms.maps;

public class UiSettings {

    public boolean mapToolbarEnabled = true, myLocationButtonEnabled = true, zoomControlsEnabled = true;

    /** setMapToolbarEnabled. */
    public void a(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    /** setMyLocationButtonEnabled. */
    public void b(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    /** setZoomControlsEnabled. */
    public void c(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
