/*
 * Click handler on ElmeNexFragment that builds a maps route URL from the current and parked
 * coordinates. It sends that URL as a view intent aimed at the Google Maps activity, or shows a
 * toast when any coordinate is missing.
 */
package app.elmenex.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class OpenMapsClickListener implements View.OnClickListener {

    final ElmeNexFragment owner;

    OpenMapsClickListener(ElmeNexFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View v) {

        // All four values must be nonzero; a coordinate of exactly 0.0, such as a point on the
        // equator, counts as not found.
        if (owner.currentLat != 0.0 && owner.currentLng != 0.0 && owner.parkedLat != 0.0 && owner.parkedLng != 0.0) {

            // The current location is the start and the parked location is the destination.
            String uriString = "http://maps.google.com/maps?f=d&hl=en&saddr=" + owner.currentLat + "," + owner.currentLng + "&daddr=" + owner.parkedLat + "," + owner.parkedLng;

            // With current 12.5, 77.6 and parked 12.6, 77.7, the URL ends
            // saddr=12.5,77.6&daddr=12.6,77.7.
            Intent intent =
                    new Intent(Intent.ACTION_VIEW, Uri.parse(uriString));
            intent.addFlags(0);
            // setClassName pins the intent to that one package and activity, so no other app is
            // chosen to handle it.
            intent.setClassName("com.google.android.apps.maps","com.google.android.maps.MapsActivity");
            owner.a(intent);

        } else
            Toast.makeText(owner.context,"LatLng Not Found..",Toast.LENGTH_SHORT).show();
    }
}
