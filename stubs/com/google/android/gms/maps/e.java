/*
 * Stand-in for the Maps SDK's OnMapReadyCallback (shortened name "e"), called by
 * SupportMapFragment.
 */
package com.google.android.gms.maps;

public interface e {

    /** onMapReady. */
    void a(c map);
}
