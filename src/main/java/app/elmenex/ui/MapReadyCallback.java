/*
 * Runs when the locate button's map request completes. It replaces the fragment's map, draws the
 * route and a car marker labelled with the saved registration, and passes the map an update built
 * from the current position and 15.0F. Two seconds later it posts a CameraZoomTask with the bounds
 * of both points. LocateClickListener sets the fragment's current and parked coordinates before
 * the request, and this code relies on them.
 */
package app.elmenex.ui;

import android.app.Activity;
import android.graphics.Point;
import android.os.Handler;

import app.elmenex.map.MarkerHelper;
import app.elmenex.map.RouteDrawer;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.norrerio.findmycar.R;
import com.norrerio.findmycar.other.PrefStore;

class MapReadyCallback implements com.google.android.gms.maps.e {
    final LocateClickListener owner;

    MapReadyCallback(LocateClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(com.google.android.gms.maps.c map) {
        if (owner.fragment.map != null) {
            owner.fragment.map.a();
        }

        owner.fragment.map = map;
        owner.fragment.map.b().b(false);
        owner.fragment.map.b().c(false);
        owner.fragment.map.a(true);
        LatLng latLngCurrent = new LatLng(owner.fragment.currentLat, owner.fragment.currentLng);
        LatLng latLngParked = new LatLng(owner.fragment.parkedLat, owner.fragment.parkedLng);

        RouteDrawer.getInstance(owner.fragment.context).drawRoute(latLngCurrent, latLngParked, owner.fragment.map);
        // Only the parked position gets a marker here. The "" + prefix turns the registration into
        // a string, which gives "null" if none is stored.
        MarkerHelper.getInstance(owner.fragment.context).addMarker(owner.fragment.map, latLngParked, R.drawable.car_marker, "" + PrefStore.getReg());
        LatLngBounds.a_2 builder = new LatLngBounds.a_2();
        builder.a(latLngCurrent);
        builder.a(latLngParked);
        // Declared final so it can be handed to the posted task; the bounds cover exactly the two
        // points.
        final LatLngBounds bounds = builder.a();
        Point displaySize = new Point();
        ((Activity) owner.fragment.context).getWindowManager().getDefaultDisplay().getSize(displaySize);
        owner.fragment.map.b(com.google.android.gms.maps.b_2.a(latLngCurrent, 15.0F));
        // A Handler made without arguments posts to the current thread's Looper, so CameraZoomTask
        // runs on this thread after 2000 ms, after the first update has been passed to the map.
        Handler handler = new Handler();
        handler.postDelayed(new CameraZoomTask(this, bounds), 2000);
    }
}
