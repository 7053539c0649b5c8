/*
 * Stand-in for the Maps SDK's CameraPosition: where the camera looks from.
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom, tilt, bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        // A null target or a tilt outside 0 to 90 is kept here, whereas the Maps SDK throws on
        // both.
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    /** Builder. */
    public static final class a_2 {

        private LatLng target;
        private float zoom, tilt, bearing;

        /** target. */
        public a_2 a(LatLng target) {
            this.target = target;
            return this;
        }

        /** zoom. */
        public a_2 c(float zoom) {
            this.zoom = zoom;
            return this;
        }

        /** bearing. */
        public a_2 a(float bearing) {
            this.bearing = bearing;
            return this;
        }

        /** tilt. */
        public a_2 b(float tilt) {
            this.tilt = tilt;
            return this;
        }

        /** build. */
        public CameraPosition a() {
            return new CameraPosition(target, zoom, tilt, bearing);
        }
    }
}
