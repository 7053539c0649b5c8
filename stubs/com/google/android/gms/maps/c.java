/*
 * Stand-in for the Maps SDK's GoogleMap (shortened name "c"). The real map is drawn by a remote
 * engine that is not here, so this one keeps what the app does to it in public fields: the
 * markers, the polylines, the camera and the my-location flag.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.j;

import java.util.ArrayList;
import java.util.List;

public class c {

    public final List<MarkerOptions> markers = new ArrayList<>();
    public final List<j> polylines = new ArrayList<>();
    public LatLng target = new LatLng(0, 0);
    public float zoom = 2, bearing, tilt;
    public boolean myLocationEnabled;
    private final UiSettings uiSettings = new UiSettings();

    /** clear: removes the markers and polylines. */
    public void a() {
        markers.clear();
        polylines.clear();
    }

    /** getUiSettings. */
    public UiSettings b() {
        return uiSettings;
    }

    /** setMyLocationEnabled. */
    public void a(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /** animateCamera; nothing is animated, so the camera is there at once. */
    public void a(com.google.android.gms.maps.a_2 update) {
        update.applyTo(this);
    }

    /** moveCamera. */
    public void b(com.google.android.gms.maps.a_2 update) {
        update.applyTo(this);
    }

    /** animateCamera with a callback, which hears that the move is finished. */
    public void a(com.google.android.gms.maps.a_2 update, a_2 callback) {
        update.applyTo(this);
        callback.g();
    }

    /**
     * Returns nothing, unlike the real addMarker and addPolyline, which return the added Marker or
     * Polyline.
     */
    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public void addPolyline(j options) {
        polylines.add(options);
    }

    /** CancelableCallback. */
    public interface a_2 {
        /** onFinish. */
        void g();

        void onCancel();
    }
}
