/*
 * Shows a route from the device's current position to the parked car position stored in PrefStore,
 * with one button to locate again and one to open navigation. c(Bundle) reads the parked
 * coordinates, and the view method builds a LocationTracker and checks location permission. When
 * all four coordinates are non-zero, it hands a map callback to mapFragment. A granted permission
 * result repeats this through ElmeNexMapCallback. The map callbacks read currentLat, currentLng,
 * parkedLat and parkedLng from this object and write back the map field, so those coordinates must
 * be set before a map is requested.
 */
package app.elmenex.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.maps.SupportMapFragment;
import com.norrerio.findmycar.R;
import com.norrerio.findmycar.other.LocationTracker;
import com.norrerio.findmycar.other.PrefStore;

/**
 * This fragment displays the map.
 */
public class ElmeNexFragment extends android.support.v4.app.l {
    /**
     * Holds the attached activity; it is set in the attach callback and cast to Activity and
     * ElmeNexListener, so the host must implement both.
     */
    Context context;
    /**
     * Null until a map callback stores the map it receives; each callback calls a() on the
     * previous value before replacing it.
     */
    com.google.android.gms.maps.c map;
    ElmeNexListener listener;
    FloatingActionButton locateFab;
    FloatingActionButton navigateFab;
    SupportMapFragment mapFragment;
    /**
     * Replaced after a permission grant and on each locate click, with the old tracker's updates
     * stopped first.
     */
    LocationTracker locationTracker;
    /**
     * Shared with the map callbacks; 0.0 is treated as an unknown coordinate, and the parked pair
     * comes from PrefStore in c(Bundle).
     */
    double currentLat, currentLng, parkedLat, parkedLng;

    @Override
    public void L() {
        super.L();
    }

    @Override
    public void N() {
        super.N();
        // Tells the host to select page 4; listener is set in a(Context), so N() throws
        // NullPointerException if it runs before that.
        listener.selectPage(4);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parked_my_car, container, false);
        locateFab = (FloatingActionButton) view.findViewById(R.id.fab);
        navigateFab = (FloatingActionButton) view.findViewById(R.id.navigate_map);
        mapFragment = (SupportMapFragment) j().a(R.id.map);
        locationTracker = new LocationTracker(context, d());

        // Deal with permissions.
        if (a.b.f.a.a_2.a(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                a.b.f.a.a_2.a(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Without a location fix, the GPS-disabled dialog is shown instead of a route.
            if (locationTracker.isLocationAvailable()) {
                currentLat = locationTracker.getLatitude();
                currentLng = locationTracker.getLongitude();

                // Relies on c(Bundle) having already parsed the parked coordinates. For example, a
                // stored parked latitude of 0.0 means no callback is registered and nothing is
                // drawn on the map.
                if (currentLng != 0.0 && currentLng != 0.0 && parkedLng != 0.0 && parkedLat != 0.0) {
                    mapFragment.a(new RouteMapReadyListener(this));
                }
            } else {
                locationTracker.showGpsDisabledDialog();
            }
        } else {
            // Request code 1 must match the case handled in this fragment's permission result
            // callback, which gets the answer because the fragment itself asks.
            a(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }

        setListeners();
        return view;
    }

    @Override
    public void a(int requestCode, String[] permissions, int[] grantResults) {
        super.a(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // The tracker built before permission existed is stopped and replaced, so the
                    // new one is created with access granted.
                    locationTracker.stopUpdates();
                    locationTracker = new LocationTracker(context, d());

                    if (locationTracker.isLocationAvailable()) {
                        currentLat = locationTracker.getLatitude();
                        currentLng = locationTracker.getLongitude();

                        // Unlike the view method, this path does not test the parked coordinates
                        // before requesting the map.
                        if (currentLng != 0.0 && currentLng != 0.0) {
                            mapFragment.a(new ElmeNexMapCallback(this));
                        }
                    } else {
                        locationTracker.showGpsDisabledDialog();
                    }

                } else {
                    // A denial, or an empty result array, only shows a toast; no map is requested.
                    Toast.makeText(context, "You need to grant permission", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    @Override
    public void a(Context context) {
        super.a(context);
        this.context = context;
        listener = (ElmeNexListener) context;
    }

    @Override
    public void O() {
        super.O();
        // The tracker is made with the view, so its location updates stop with it.
        locationTracker.stopUpdates();
    }

    /**
     * Must run after the view method has looked up both buttons; otherwise the fields are null.
     */
    public void setListeners() {
        navigateFab.setOnClickListener(new OpenMapsClickListener(this));
        locateFab.setOnClickListener(new LocateClickListener(this));
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        // Double.parseDouble throws NumberFormatException for a non-numeric stored string and
        // NullPointerException for null, so both preferences must hold numbers before this runs.
        parkedLat = Double.parseDouble(PrefStore.getLat());
        parkedLng = Double.parseDouble(PrefStore.getLng());
    }

    /**
     * Implemented by the host activity; selectPage receives the index of the page to mark.
     */
    public interface ElmeNexListener {
        void selectPage(int pageIndex);
    }
}
