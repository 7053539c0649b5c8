/*
 * Runs when the map requested during HomeFragment's view setup is ready. It stores the map on the
 * fragment, configures it, and moves the camera to the fragment's latitude and longitude with a
 * position built from 15.0f, 90f and 30f. One second later CameraFocusTask applies a second update
 * at 16.0f around the same point.
 */
package app.elmenex.ui;

import android.graphics.Color;
import android.os.Handler;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.norrerio.findmycar.R;

class MapReadyListener implements com.google.android.gms.maps.e {

    final HomeFragment owner;

    MapReadyListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(com.google.android.gms.maps.c map) {

        if (owner.map != null)
            owner.map.a();

        owner.map = map;
        owner.map.b().c(false);
        owner.map.b().b(false);

        LatLng latlng = new LatLng(owner.latitude, owner.longitude);
        owner.map.a(true);

        CameraPosition.a_2 camBuilder = new CameraPosition.a_2();
        camBuilder.a(latlng);
        camBuilder.c(15.0f);
        camBuilder.a(90f);
        camBuilder.b(30f);
        CameraPosition cam = camBuilder.a();
        com.google.android.gms.maps.model.b_2.a(R.drawable.dot_icon);

        com.google.android.gms.maps.a_2 cu = com.google.android.gms.maps.b_2.a(cam);
        owner.map.a(cu);


        // The LatLng is captured now, so later changes to the fragment's coordinates do not affect
        // this delayed update.
        new Handler().postDelayed(new CameraFocusTask(this, latlng), 1000);


        com.google.android.gms.maps.model.e circleOptions = new com.google.android.gms.maps.model.e();
        circleOptions.a(latlng);
        circleOptions.a(80.0);
        circleOptions.a(0.0f);
        circleOptions.b(Color.BLUE);
        circleOptions.a(Color.parseColor("#500084d3"));

    }
}
