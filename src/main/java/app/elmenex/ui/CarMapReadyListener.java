/*
 * Runs when the map requested by the fab's ParkClickListener is ready. It stores that map on
 * HomeFragment, which it reaches through owner.owner, configures it, and moves the camera to the
 * fragment's latitude and longitude with a position built from 15.0f, 90f and 90f. A
 * CarCameraZoomTask then follows with a second update.
 */
package app.elmenex.ui;

import android.os.Handler;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.norrerio.findmycar.R;

class CarMapReadyListener implements com.google.android.gms.maps.e {

    final ParkClickListener owner;

    CarMapReadyListener(ParkClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(com.google.android.gms.maps.c map) {

        // Any map held from an earlier ready callback gets a() called before the field is
        // overwritten with the new instance.
        if(owner.owner.map != null)
            owner.owner.map.a();

        owner.owner.map = map;
        owner.owner.map.b().b(false);
        owner.owner.map.b().c(false);
        owner.owner.map.a(true);


        LatLng latlng = new LatLng(owner.owner.latitude, owner.owner.longitude);

        CameraPosition.a_2 camBuilder = new CameraPosition.a_2();
        camBuilder.a(latlng);
        camBuilder.c(15.0f);
        camBuilder.a(90f);
        camBuilder.b(90f);
        CameraPosition cam = camBuilder.a();
        com.google.android.gms.maps.model.b_2.a(R.drawable.car_marker);

        com.google.android.gms.maps.a_2 cu = com.google.android.gms.maps.b_2.a(cam);
        owner.owner.map.a(cu);


        // Handler() binds to the calling thread's looper, and the task receives the same LatLng,
        // so both camera updates target one point.
        new Handler().postDelayed(new CarCameraZoomTask(this,latlng), 1000);
    }

}
