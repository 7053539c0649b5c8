/*
 * Prepares ElmeNexFragment's map once it is ready. It swaps in the new map, draws a route from the
 * current position to the parked one, marks the parked position with the car marker, and sets the
 * camera near the current position. Two seconds later FitBoundsTask applies an update built from
 * the bounds of both points, and its ZoomOutCallback then applies one more.
 */
package app.elmenex.ui;

import android.app.Activity;
import android.graphics.Point;
import android.os.Handler;
import android.view.WindowManager;

import app.elmenex.map.MarkerHelper;
import app.elmenex.map.RouteDrawer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.norrerio.findmycar.R;
import com.norrerio.findmycar.other.PrefStore;

class RouteMapReadyListener implements com.google.android.gms.maps.e {

    final ElmeNexFragment owner;

    RouteMapReadyListener(ElmeNexFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(com.google.android.gms.maps.c map) {

        // Any map held from an earlier callback gets a() called before the field points to the new
        // one.
        if (owner.map != null)
            owner.map.a();

        owner.map = map;
        owner.map.b().b(false);
        owner.map.b().c(false);
        owner.map.a(true);

        LatLng latLngCurrent = new LatLng(owner.currentLat, owner.currentLng);
        LatLng latLngParked = new LatLng(owner.parkedLat, owner.parkedLng);
        RouteDrawer route = RouteDrawer.getInstance(owner.context);
        route.drawRoute(latLngCurrent, latLngParked, owner.map);

        MarkerHelper marker = MarkerHelper.getInstance(owner.context);
        // The title is PrefStore.getReg() joined with an empty string, so a null registration
        // becomes the text null.
        marker.addMarker(owner.map,latLngParked, R.drawable.car_marker, PrefStore.getReg()+"");

        // The builder takes both points, so the bounds span the current and parked positions
        // whichever way round they lie.
        LatLngBounds.a_2 builder = new LatLngBounds.a_2();
        builder.a(latLngCurrent);
        builder.a(latLngParked);
        LatLngBounds bounds = builder.a();

        Point size = new Point();
        WindowManager w = ((Activity) owner.context).getWindowManager();
        w.getDefaultDisplay().getSize(size);

        com.google.android.gms.maps.a_2 cam = com.google.android.gms.maps.b_2.a(latLngCurrent, 15.0f);
        // This first update uses b rather than a; the update built from the bounds comes later,
        // from FitBoundsTask.
        owner.map.b(cam);

        // The bounds are built once here and handed to the task, so the delayed step uses these
        // two points even if the fragment's fields change.
        new Handler().postDelayed(new FitBoundsTask(this, bounds), 2000);
    }
}
