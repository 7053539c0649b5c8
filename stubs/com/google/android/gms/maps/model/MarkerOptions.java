/*
 * Stand-in for the Maps SDK's MarkerOptions under its plain name: the setters of "g".
 */
package com.google.android.gms.maps.model;

public class MarkerOptions extends g {

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /** title. */
    public MarkerOptions a(String title) {
        this.title = title;
        return this;
    }
}
