/*
 * Park-button handler on HomeFragment. It replaces the location tracker, and when a location is
 * available and the fragment already has a nonzero latitude, it refreshes the address from the new
 * tracker and sends command 44 to the activity. Otherwise it shows a searching toast or the
 * location dialog.
 */
package app.elmenex.ui;

import android.view.View;
import android.widget.Toast;

import com.norrerio.findmycar.other.LocationTracker;

class SendClickListener implements View.OnClickListener {

    final HomeFragment owner;

    SendClickListener(HomeFragment hf) {

        owner = hf;

    }

    @Override
    public void onClick(View v) {

        owner.gps.stopUpdates();
        owner.gps = new LocationTracker(owner.context,owner.d());
        if(owner.gps.isLocationAvailable()) {

            // The check reads the latitude already stored on the fragment; this handler does not
            // copy a new fix into it.
            if(owner.latitude != 0.0) {

                owner.address = owner.gps.getAddress(owner.d());
                owner.commandListener.onCommand(44);

            } else
                Toast.makeText(owner.context,"searching..",Toast.LENGTH_SHORT).show();
        } else {

            owner.gpsDialog.show();

        }

    }
}
