/*
 * Receives the map once location permission has been granted. It stores the map on the fragment,
 * draws the route and the two markers between the current and parked positions, then passes the
 * map an update built from the bounds of both points, the display width, 250 and 50. It reads the
 * coordinates the fragment stored before asking for the map, so those must be set first.
 */
package app.elmenex.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;

import app.elmenex.map.MarkerHelper;
import app.elmenex.map.RouteDrawer;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.norrerio.findmycar.R;

/**
 * Called when the map is populated to draw route, markers, etc.
 */
class ElmeNexMapCallback implements com.google.android.gms.maps.e {
    final ElmeNexFragment fragment;

    ElmeNexMapCallback(ElmeNexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.google.android.gms.maps.c map) {
        // Clears the previously held map first, if one had been assigned before.
        if (fragment.map != null)
            fragment.map.a();
        // Stored on the fragment so that later callbacks can call a() on it before replacing it.
        fragment.map = map;
        fragment.map.b().b(false);
        LatLng latLngCurrent = new LatLng(fragment.currentLat, fragment.currentLng);
        LatLng latLngParked = new LatLng(fragment.parkedLat, fragment.parkedLng);
        RouteDrawer.getInstance(fragment.context).drawRoute(latLngCurrent, latLngParked, fragment.map);
        MarkerHelper.getInstance(fragment.context).addMarker(fragment.map, latLngCurrent, R.drawable.marker_a, "Your are Here..");
        MarkerHelper.getInstance(fragment.context).addMarker(fragment.map, latLngParked, R.drawable.car_marker, "Parked Car");
        // The bounds include only the two points, so they span exactly the route's endpoints; if
        // both points are equal, the bounds shrink to a single point.
        LatLngBounds.a_2 builder = new LatLngBounds.a_2();
        builder.a(latLngCurrent);
        builder.a(latLngParked);
        LatLngBounds bounds = builder.a();
        // The context is cast to Activity only to read the screen size, and only displaySize.x is
        // used below; a host that is not an Activity throws ClassCastException.
        Point displaySize = new Point();
        ((Activity) fragment.context).getWindowManager().getDefaultDisplay().getSize(displaySize);
        fragment.map.b(com.google.android.gms.maps.b_2.a(bounds, displaySize.x, 250, 50));
        com.google.android.gms.maps.model.e circle = new com.google.android.gms.maps.model.e();
        circle.a(latLngCurrent);
        circle.a(200.0d);
        circle.a(0.0f);
        circle.b(Color.BLUE);
        circle.a(Color.parseColor("#500084d3"));
    }
}
