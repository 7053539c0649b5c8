/*
 * Stand-in for the Maps SDK's LatLngBounds: the south-west and north-east corners of a box.
 */
package com.google.android.gms.maps.model;

public final class LatLngBounds {

    public final LatLng southwest, northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    /** Builder: the smallest box holding every point included. */
    public static final class a_2 {

        private double south = Double.POSITIVE_INFINITY, west = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY, east = Double.NEGATIVE_INFINITY;

        /** include. */
        public a_2 a(LatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            west = Math.min(west, point.longitude);
            east = Math.max(east, point.longitude);
            return this;
        }

        /** build. */
        public LatLngBounds a() {
            // No points give infinite corners here; the real builder throws.
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
