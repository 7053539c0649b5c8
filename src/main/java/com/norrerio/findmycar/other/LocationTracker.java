/*
 * Reads the device's position when constructed and exposes it as coordinates and geocoded address
 * parts. The constructor stores a context and an activity and calls requestLocation, which checks
 * the network and GPS providers, registers locationListener for updates where permission is
 * granted, and copies a provider's last known fix into lastLocation, latitude and longitude. The
 * coordinate getters read that stored fix. Each address getter geocodes the stored coordinates
 * again through getAddresses and takes the first result. stopUpdates removes the registered
 * listener, and showGpsDisabledDialog offers the settings screen.
 */
package com.norrerio.findmycar.other;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.n;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import a.b.f.a.a_2;

/**
 * The Class LocationTracker.
 */
public class LocationTracker extends Service implements LocationListener
{

    // flag for GPS status
    /** The is gps enabled. */
    boolean gpsEnabled = false;

    // flag for network status
    boolean networkEnabled = false;

    // flag for GPS status
    /**
     * The is location available.
     */
    boolean locationAvailable = false;

    /**
     * context serves the system service lookup, the dialog and the settings launch; activity is
     * only passed, with a permission name, to the grant comparisons and to the code-50 call.
     */
    Context context;
    Activity activity;

    /**
     * Stays null until a provider returns a last known fix; the getters and getAddresses all
     * depend on it.
     */
    Location lastLocation; // location

    /**
     * Remains 0.0, like longitude, until a fix has been read.
     */
    double latitude; // latitude

    double longitude; // longitude

    /**
     * Geocoder is asked for at most this many addresses, and each address getter reads only the
     * first.
     */
    int maxResults = 1;


    // Declaring a Location Manager
    /**
     * The location manager.
     */
    protected LocationManager locationManager;


    /**
     * Instantiates a new location tracker.
     *
     * @param context  the context
     * @param activity the activity
     */
    public LocationTracker(Context context, Activity activity)
    {
        this.context = context;
        this.activity= activity;
        // Field initializers, locationListener among them, run before this body, so
        // requestLocation can already register that listener here.
        this.requestLocation();
    }


    /**
     * requestLocation registers locationListener, not this object, so these empty callbacks
     * receive nothing from its requests.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public IBinder onBind(Intent arg0) {

        // Returning null means clients cannot bind to this service.
        return null;
    }

    /**
     * The location listener.
     */
    private final LocationListener locationListener = new GpsLocationListener(this);

    /**
     * Request location.
     *
     * @return the location
     */
    public Location requestLocation(){
        // Any exception, such as a provider call failing, is printed, and the method still returns
        // lastLocation as it stands, possibly null.
        try{
            locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);

            // getting GPS status
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);


            // getting network status
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // With both providers off, locationAvailable is left as it is and the GPS block below
            // is skipped too, so a first call returns null.
            if(!gpsEnabled && !networkEnabled) {

                // no network provider is enabled
            } else {
                // Set to true when either provider is on; nothing in this class sets it back to
                // false.
                locationAvailable = true;
                // if network enabled first make a call to the network provider; without the
                // permission it is skipped, so the GPS branch below asks for it.
                if (networkEnabled && (a_2.a(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || a_2.a(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                    // Updates are asked for no more often than every 60000 ms and 1000 m moved.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 1000, locationListener);
                    Log.d("Network", "Network");
                    if (locationManager != null) {
                        lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (lastLocation != null) {
                            latitude = lastLocation.getLatitude();
                            longitude = lastLocation.getLongitude();
                        }
                    }
                }
            }

            // GPS is tried only when the network step left no fix: with the network on and a
            // cached fix, GPS is skipped, while a network with no cached fix falls through to it.
            if(gpsEnabled) {
                if(lastLocation == null) {
                    // With neither permission granted, nothing is registered in this call and
                    // lastLocation stays null; the fine-location name array and code 50 are handed
                    // over with the activity instead.
                    if(a_2.a(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            && a_2.a(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                        int requestCode=50;
                        String[] permission=new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
                        android.support.v4.app.b_2.a(activity, permission, requestCode );
                    } else{
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, 1000, locationListener);
                        Log.d("GPS Enabled", "GPS Enabled");
                        if (locationManager != null) {
                            lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (lastLocation != null) {
                                latitude = lastLocation.getLatitude();
                                longitude = lastLocation.getLongitude();
                            }
                        }
                    }

                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Null when no provider is on, a permission is missing, no provider has a cached fix, or
        // an exception occurred.
        return lastLocation;
    }

    /**
     * Stops the location updates that requestLocation asked for.
     */
    public void stopUpdates() {
        // locationManager is null only if requestLocation failed before assigning it.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * Function to get latitude.
     *
     * @return the latitude
     */
    public double getLatitude() {
        // Returns the stored value, 0.0 when no fix was ever read; it refreshes from lastLocation
        // but does not ask for a new fix.
        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();
        }

        // return latitude
        return latitude;
    }

    /**
     * Function to get longitude.
     *
     * @return the longitude
     */
    public double getLongitude() {
        if (lastLocation != null) {
            longitude = lastLocation.getLongitude();
        }

        // return longitude
        return longitude;
    }

    /**
     * Function to check GPS/wifi enabled.
     *
     * @return boolean
     */
    public boolean isLocationAvailable() {
        return this.locationAvailable;
    }

    /**
     * Function to show settings alert dialog On pressing Settings button will
     * lauch Settings Options.
     */
    public void showGpsDisabledDialog()
    {
        // Setting Dialog Title
        n.a_2 builder = new n.a_2(context);
        builder.b("GPS is settings");
        builder.a("GPS is not enabled. Do you want to go to settings menu?");
        // Each button listener gets this tracker; the settings one uses its context to start the
        // settings screen.
        builder.b("Settings", new LocationSettingsClickListener(this));
        builder.a("Cancel", new CancelClickListener(this));
        // Showing Alert Message
        builder.c();
    }

    /**
     * Geocodes the stored latitude and longitude on the calling thread, and returns null when
     * there is no fix or the lookup throws an IOException.
     */
    public List<Address> getAddresses(Context context)
    {
        if (lastLocation != null) {
            Geocoder mGeocoder = new Geocoder(context, Locale.getDefault());
            List<Address> addresses = null;
            try {
                addresses = mGeocoder.getFromLocation(latitude, longitude, maxResults);
            } catch (IOException ioException) {
                // Catch network or other I/O problems
                String errorMessage = "Impossible to connect to Geocoder";
                // Logged with an empty tag, then null is returned, the same as in the no-fix case.
                Log.e("", errorMessage, ioException);
                return null;
            }
            return addresses;
        }
        return null;

    }

    public String getAddress(Context context){

        List<Address> addresses = getAddresses(context);
        // Each address getter calls getAddresses anew, so asking for both city and country makes
        // two lookups; an empty result also gives null.
        if(addresses != null && addresses.size() > 0){
            Address address = addresses.get(0);
            return address.getAddressLine(0);
        }
        return null;
    }


    public String getCountry(Context context){
        List<Address> addresses = getAddresses(context);
        if(addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);
            return address.getCountryName();
        }
        return null;
    }

    public String getCity(Context context){
        List<Address> addresses = getAddresses(context);
        if(addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);
            return address.getLocality();
        }
        return null;
    }
    public String getPostalCode(Context context){
        List<Address> addresses = getAddresses(context);
        if(addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);
            return address.getPostalCode();
        }
        return null;
    }


}
