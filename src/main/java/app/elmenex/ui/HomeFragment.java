/*
 * Main parking screen. The view method creates the history and settings stores, the location
 * dialog, the map fragment lookup and a LocationTracker, and wires the click listeners. When
 * permission and a location are available, it hands MapReadyListener to the map fragment. The
 * listener classes read and replace the fields gps, latitude, longitude, address, timestamp and
 * map directly. N registers SaveDataCallback with MainActivity and asks for page 3, and O stops
 * the tracker's updates.
 */
package app.elmenex.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import app.database.HistoryDatabaseHelper;
import app.database.LatLngDatabaseHelper;
import com.google.android.gms.maps.SupportMapFragment;
import com.norrerio.findmycar.R;
import com.norrerio.findmycar.activity.MainActivity;
import com.norrerio.findmycar.other.LocationTracker;

public class HomeFragment extends android.support.v4.app.l {

    FloatingActionButton fab;
    Context context;
    /**
     * Set by MapReadyListener or CarMapReadyListener each time a map is ready; either one calls
     * a() on the previous map before replacing it.
     */
    com.google.android.gms.maps.c map;
    Button parkButton,cancelButton,settingsButton;
    /**
     * Replaced by ParkClickListener and SendClickListener after they stop the old tracker's
     * updates, so O stops only the newest tracker.
     */
    LocationTracker gps;
    /**
     * Written here and by ParkClickListener; a value of 0.0 is treated as no location yet.
     */
    double latitude, longitude;
    Bitmap markerBitmap, dotBitmap;
    /**
     * address is set here or by SendClickListener and stays null until one of them runs; timestamp
     * is set only by SaveDataCallback.
     */
    String address,timestamp;
    HistoryDatabaseHelper database;
    LatLngDatabaseHelper settingsStore;
    Dialog gpsDialog;
    SupportMapFragment mapFragment;
    ResultListener resultListener;
    CommandListener commandListener;

    public interface CommandListener {
        void onCommand(int command);
    }

    public interface ResultListener{
        void selectPage(int pagenumber);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        database = new HistoryDatabaseHelper(k());
        settingsStore = new LatLngDatabaseHelper(k());

        gpsDialog = new Dialog(k());
        gpsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        gpsDialog.setContentView(R.layout.gps_dialog);

        fab = (FloatingActionButton) rootView.findViewById(R.id.fab);
        parkButton = (Button) rootView.findViewById(R.id.park);
        cancelButton = (Button) gpsDialog.findViewById(R.id.cancel);
        settingsButton = (Button) gpsDialog.findViewById(R.id.setting);
        mapFragment = (SupportMapFragment) j().a(R.id.map);
        // Uses the context stored by a(Context), so that method must already have run.
        gps = new LocationTracker(context,d());

        // Each drawable is cast to BitmapDrawable, which throws ClassCastException for any other
        // drawable type, then scaled to 100 by 100 px without filtering.
        markerBitmap = ((BitmapDrawable) u().getDrawable(R.drawable.marker)).getBitmap();
        markerBitmap = Bitmap.createScaledBitmap(markerBitmap, 100, 100, false);
        dotBitmap = ((BitmapDrawable) u().getDrawable(R.drawable.dot_mark)).getBitmap();
        dotBitmap = Bitmap.createScaledBitmap(dotBitmap, 100, 100, false);

        // Listeners are set only after every button is looked up; the cancel and settings buttons
        // come from the dialog's layout, not the fragment's.
        setClickListeners();


        // Permission is requested only when both fine and coarse location are refused, and the
        // request asks for fine location alone with request code 1. In that case nothing in this
        // pass reads a location or requests the map.
        if ((a.b.f.a.a_2.a(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) && (a.b.f.a.a_2.a(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {

            android.support.v4.app.b_2.a(d(),new String[]{ Manifest.permission.ACCESS_FINE_LOCATION}, 1);

        } else {

            // With a usable fix, the coordinates and address are stored and the map is requested;
            // without one, the location dialog is shown instead.
            if(gps.isLocationAvailable()) {

                latitude = gps.getLatitude();
                longitude = gps.getLongitude();

                gps.getCountry(context);
                gps.getCity(context);
                gps.getPostalCode(context);
                address = gps.getAddress(context);

                if (longitude != 0.0 && longitude!=0.0) {

                    // MapReadyListener reads latitude and longitude from this fragment when the
                    // map is ready, so both are set above before the request.
                    mapFragment.a(new MapReadyListener(this));

                } else {

                    // Reached when longitude is exactly 0.0, which is taken as a missing fix.
                    Toast.makeText(context,"searching....",Toast.LENGTH_SHORT).show();

                }

            } else {

                gpsDialog.show();

            }

        }

        ((MainActivity)d()).setResultCallback(new IgnoredResultCallback(this));

        return rootView;
    }

    @Override
    public void a(Context context) {

        super.a(context);
        this.context = context;
        // Both casts throw ClassCastException unless the context implements both interfaces.
        commandListener = (CommandListener) context;
        resultListener = (ResultListener) context;
    }

    public void setClickListeners() {

        // The fab re-reads the location and refreshes the map through CarMapReadyListener;
        // parkButton refreshes the address and sends command 44 through commandListener.
        fab.setOnClickListener(new ParkClickListener(this));

        parkButton.setOnClickListener(new SendClickListener(this));

        cancelButton.setOnClickListener(new DismissClickListener(this));

        settingsButton.setOnClickListener(new SettingsClickListener(this));

    }


    @Override
    public void L() {
        super.L();
    }

    @Override
    public void N() {

        super.N();

        ((MainActivity)d()).setVehicleCallback(new SaveDataCallback(this));
        // Runs after SaveDataCallback is registered with MainActivity. This fragment asks for page
        // 3, while HistoryFragment asks for page 2.
        resultListener.selectPage(3);
    }

    @Override
    public void O() {
        super.O();
        // The tracker is made with the view, so its location updates stop with it.
        gps.stopUpdates();
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
    }
}
