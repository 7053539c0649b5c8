/*
 * Stand-in for the Maps SDK's CircleOptions (shortened name "e"): it keeps the circle's values.
 */
package com.google.android.gms.maps.model;

public class e {

    public LatLng center;
    public double radius;
    public float strokeWidth;
    public int strokeColor, fillColor;

    /** center. */
    public e a(LatLng center) {
        this.center = center;
        return this;
    }

    /** radius in metres. */
    public e a(double radius) {
        this.radius = radius;
        return this;
    }

    /** strokeWidth. */
    public e a(float width) {
        strokeWidth = width;
        return this;
    }

    /** strokeColor. */
    public e b(int color) {
        strokeColor = color;
        return this;
    }

    /** fillColor. */
    public e a(int color) {
        fillColor = color;
        return this;
    }
}
