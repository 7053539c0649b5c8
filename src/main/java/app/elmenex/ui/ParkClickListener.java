/*
 * Fab click handler on HomeFragment. It replaces the location tracker and copies the new fix into
 * the fragment. When the latitude is nonzero it requests the map again with CarMapReadyListener;
 * otherwise it shows a searching toast, or the location dialog when no location is available.
 */
package app.elmenex.ui;

import android.view.View;
import android.widget.Toast;

import com.norrerio.findmycar.other.LocationTracker;

class ParkClickListener implements View.OnClickListener {

    final HomeFragment owner;

    ParkClickListener(HomeFragment hf) {
        owner = hf;
    }

    @Override
    public void onClick(View v) {

        // The old tracker's updates are stopped before the field is replaced, because the
        // fragment's O only stops the tracker it holds at that time.
        owner.gps.stopUpdates();
        owner.gps = new LocationTracker(owner.context,owner.d());

        if(owner.gps.isLocationAvailable())
        {
            owner.latitude = owner.gps.getLatitude();
            owner.longitude = owner.gps.getLongitude();

            if (owner.latitude != 0.0) {
                // CarMapReadyListener reaches the fragment through this listener's owner field.
                owner.mapFragment.a(new CarMapReadyListener(this));
            } else
                Toast.makeText(owner.context, "searching..", Toast.LENGTH_SHORT).show();
        }
        else {
            owner.gpsDialog.show();

        }
    }
}
