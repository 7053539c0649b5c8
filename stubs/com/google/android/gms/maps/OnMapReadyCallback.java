/*
 * Stand-in for the Maps SDK's OnMapReadyCallback under its plain name, called by MapView.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap map);
}
