package app.elmenex.ui;

import android.view.View;
import android.widget.Toast;

import com.norrerio.findmycar.other.LocationTracker;

/**
 * Click listener attached to the locate button.
 */
class LocateClickListener implements View.OnClickListener {
    final ElmeNexFragment fragment;

    LocateClickListener(ElmeNexFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Asks for a map only when both current and parked coordinates are non-zero; zero stands for
     * "not known yet".
     */
    @Override
    public void onClick(View view) {
        // A new tracker is built on every click so the position is fresh; the old one stops.
        fragment.locationTracker.stopUpdates();
        fragment.locationTracker = new LocationTracker(fragment.context, fragment.d());

        if (fragment.locationTracker.isLocationAvailable()) {
            fragment.currentLat = fragment.locationTracker.getLatitude();
            fragment.currentLng = fragment.locationTracker.getLongitude();

            // A real coordinate of exactly 0.0 on either axis also counts as unknown and reaches
            // the toast instead.
            if (fragment.currentLat != 0.0 && fragment.currentLng != 0.0 && fragment.parkedLat != 0.0 && fragment.parkedLng != 0.0) {
                fragment.mapFragment.a(new MapReadyCallback(this));
                return;
            }

            Toast.makeText(fragment.context, "searching..", Toast.LENGTH_SHORT).show();
            return;
        }

        fragment.locationTracker.showGpsDisabledDialog();
    }
}
