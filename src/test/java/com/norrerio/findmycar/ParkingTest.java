/*
 * Robolectric tests for the location permission flow, the dashboard's park action, the parked-car
 * page with its route and release, and LocationTracker. For the whole class a Geocoder shadow
 * answers every look-up with the static places list, which is reset to one Berlin address before
 * each test; GuardedLocationManager is added only where a test asks for it. Each test sets the
 * grant, the GPS fix and any stored parking spot, starts MainActivity, and then checks the frame's
 * fragment, the dialogs, the started intents, the history table, PrefStore and the value mapOf
 * returns.
 */
package com.norrerio.findmycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import app.database.HistoryDatabaseHelper;
import app.database.VehicleDatabaseHelper;
import app.elmenex.ui.ElmeNexFragment;
import app.elmenex.ui.HomeFragment;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.c;
import com.google.android.gms.maps.model.LatLng;
import com.norrerio.findmycar.activity.MainActivity;
import com.norrerio.findmycar.activity.VehicleInfoActivity;
import com.norrerio.findmycar.other.LocationTracker;
import com.norrerio.findmycar.other.PrefStore;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

/** Location permission, park my car, the parked car page and release. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ParkingTest.PlaceGeocoder.class)
public class ParkingTest {

    /**
     * The phone's geocoder. Robolectric's own ShadowGeocoder answers per instance, and the app
     * makes a new Geocoder for each look-up, so this one gives every instance the same place.
     */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Static, so one list serves every Geocoder instance. place() replaces it before each
         * test, and a test may swap it before a look-up to change the name that gets stored.
         */
        static List<Address> places = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // The coordinates and maxResults are ignored, and the whole list is returned as it is.
            return places;
        }
    }

    /** The phone's location service, which refuses updates to an app without the permission. */
    @Implements(LocationManager.class)
    public static class GuardedLocationManager extends ShadowLocationManager {
        @Implementation
        @Override
        protected void requestLocationUpdates(String provider, long minTime, float minDistance, LocationListener listener) {
            // Without ACCESS_FINE_LOCATION granted, a request for updates throws SecurityException
            // and the listener is never registered.
            if (RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("no location permission");
            }
            // With the permission granted, the normal shadow registers the listener.
            super.requestLocationUpdates(provider, minTime, minDistance, listener);
        }
    }

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void place() {
        // Each test starts from one known place, so the address, city, country and postal code
        // checks have fixed answers.
        PlaceGeocoder.places = Collections.singletonList(place("Unter den Linden 1, Berlin"));
    }

    private static Address place(String line) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        address.setLocality("Berlin");
        address.setCountryName("Germany");
        address.setPostalCode("10117");
        return address;
    }

    @Test
    public void permissionRefusedForGoodOffersSettingsAndComingBackGrantedShowsDashboard() {
        MainActivity main = TestSupport.startMain();
        ShadowActivity shadow = shadowOf(main);
        // A start without the grant requests the permission with code 99 and puts no page in the
        // frame.
        assertEquals(99, shadow.getLastRequestedPermission().requestCode);
        assertNull(page(main));

        // A plain refusal shows a dialog with cancel and setting buttons. Cancel only dismisses
        // it, and the second refusal shows the same dialog object again.
        refuse(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());

        refuse(main);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.setting).performClick();
        assertFalse(dialog.isShowing());
        // Setting opens this app's details screen in the system settings, for a result with code
        // 99; the data string is package: followed by the app package.
        ShadowActivity.IntentForResult settings = shadow.getNextStartedActivityForResult();
        assertEquals(99, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:com.norrerio.findmycar", settings.intent.getDataString());

        // Coming back from settings without the grant gives a toast and no page. Coming back after
        // the grant shows the dashboard, even though the result code is RESULT_CANCELED both
        // times.
        shadow.receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Permissions not granted.", ShadowToast.getTextOfLatestToast());
        assertNull(page(main));

        TestSupport.grantLocation();
        shadow.receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        TestSupport.idle();
        assertTrue(page(main) instanceof HomeFragment);
    }

    @Test
    public void aRefusalThatMayBeExplainedShowsNoDialogAndAGrantShowsTheDashboard() {
        // When a rationale may be shown, a refusal opens no dialog, and a later grant result for
        // code 99 shows the dashboard.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        MainActivity main = TestSupport.startMain();

        refuse(main);
        assertNull(ShadowDialog.getLatestDialog());

        TestSupport.grantLocation();
        main.onRequestPermissionsResult(99, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        TestSupport.idle();
        assertTrue(page(main) instanceof HomeFragment);
    }

    @Test
    public void parkMyCarCentresTheMapAndParksTheChosenVehicleThere() {
        TestSupport.grantLocation();
        TestSupport.gpsAt(52.52, 13.405);
        // The controller is kept so the test can destroy the activity at the end and count the
        // location listeners that remain.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        TestSupport.idle();
        MainActivity main = controller.get();
        Fragment home = page(main);
        assertTrue(home instanceof HomeFragment);
        assertEquals("Park My Car", text(main, R.id.heading));
        c map = mapOf(home);
        // The dashboard map starts centred on the GPS fix at zoom 16, with the my-location layer
        // on.
        assertAt(52.52, 13.405, map.target);
        assertEquals(16f, map.zoom, 0.001f);
        assertTrue(map.myLocationEnabled);

        // The fab reads the location again and centres there; Park names this new place.
        TestSupport.gpsAt(52.53, 13.41);
        PlaceGeocoder.places = Collections.singletonList(place("Alexanderplatz 1, Berlin"));
        home.getView().findViewById(R.id.fab).performClick();
        TestSupport.idle();
        assertAt(52.53, 13.41, map.target);
        // After the fab, the camera is closer and tilted, at zoom 18 and tilt 90.
        assertEquals(18f, map.zoom, 0.001f);
        assertEquals(90f, map.tilt, 0.001f);

        home.getView().findViewById(R.id.park).performClick();
        // Park starts VehicleInfoActivity for a result with request code 125.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(125, pick.requestCode);
        assertEquals(VehicleInfoActivity.class.getName(), pick.intent.getComponent().getClassName());

        // A vehicle is stored before the list opens, so the list has one row to pick.
        VehicleDatabaseHelper vehicles = new VehicleDatabaseHelper(app);
        vehicles.insertVehicle("Car", "Swift", "Red", "AB12");
        vehicles.close();
        VehicleInfoActivity list = Robolectric.buildActivity(VehicleInfoActivity.class, pick.intent).setup().get();
        ((ViewGroup) list.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.rlt).performClick();
        assertTrue(list.isFinishing());
        assertEquals(125, shadowOf(list).getResultCode());
        shadowOf(main).receiveResult(pick.intent, 125, shadowOf(list).getResultIntent());
        TestSupport.idle();

        // Parking stored one history row with the fab's new coordinates as strings, the
        // registration and the geocoded name; PrefStore holds the same coordinates.
        Cursor row = new HistoryDatabaseHelper(app).getAllHistory();
        assertEquals(1, row.getCount());
        row.moveToFirst();
        assertEquals("52.53", row.getString(1));
        assertEquals("13.41", row.getString(2));
        assertEquals("AB12", row.getString(3));
        assertEquals("Alexanderplatz 1, Berlin", row.getString(5));
        assertEquals("52.53", PrefStore.getLat());
        assertEquals("13.41", PrefStore.getLng());
        assertEquals("Data Saved Successfully", ShadowToast.getTextOfLatestToast());

        // The sheet shows type(model),color,registration and the place name, plus the same date
        // string stored in the row. That string matches the pattern of a two-digit day, a
        // three-letter month, a four-digit year and a time.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Car(Swift),Red,AB12", ((TextView) sheet.findViewById(R.id.info)).getText().toString());
        assertEquals(row.getString(4), ((TextView) sheet.findViewById(R.id.date)).getText().toString());
        assertTrue(row.getString(4).matches("\\d\\d \\w{3} \\d{4} \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("Alexanderplatz 1, Berlin", ((TextView) sheet.findViewById(R.id.location)).getText().toString());
        sheet.findViewById(R.id.ok).performClick();
        TestSupport.idle();
        assertFalse(sheet.isShowing());

        // After OK, the frame holds the parked-car page and the back button reads Release.
        assertTrue(page(main) instanceof ElmeNexFragment);
        assertEquals("Release", text(main, R.id.back));

        // Each page asks for location updates while its view is shown, and only then.
        assertEquals(1, shadowOf(locationManager()).getLocationUpdateListeners().size());
        // Destroying the activity removes its single location listener, and none is left
        // registered.
        controller.destroy();
        assertEquals(0, shadowOf(locationManager()).getLocationUpdateListeners().size());
    }

    @Test
    public void leavingTheVehicleListWithoutAPickParksNothing() {
        TestSupport.grantLocation();
        TestSupport.gpsAt(52.52, 13.405);
        MainActivity main = TestSupport.startMain();
        // Park on the dashboard opens the vehicle list. Cancelling there stores no spot, adds no
        // history row and keeps the dashboard.
        page(main).getView().findViewById(R.id.park).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();

        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        TestSupport.idle();

        assertNull(PrefStore.getLat());
        assertEquals(0, new HistoryDatabaseHelper(app).getAllHistory().getCount());
        assertTrue(page(main) instanceof HomeFragment);
    }

    @Test
    public void parkedCarShowsTheRouteAndCarAndLocatesAndNavigates() {
        TestSupport.grantLocation();
        TestSupport.gpsAt(52.52, 13.405);
        // A stored spot makes the next start open the parked-car page directly, with the heading
        // still Park My Car.
        parkAt("52.53", "13.41");
        MainActivity main = TestSupport.startMain();
        Fragment parked = page(main);
        assertTrue(parked instanceof ElmeNexFragment);
        assertEquals("Park My Car", text(main, R.id.heading));
        c map = mapOf(parked);
        // The route is one line from the current fix to the car, and the car's marker carries the
        // registration AB12.
        assertLine(map, 52.52, 13.405);
        // The camera centres on the midpoint of fix and car: (52.52 + 52.53) / 2 = 52.525 and
        // (13.405 + 13.41) / 2 = 13.4075. The zoom that fits both points stays below 15.
        assertAt(52.525, 13.4075, map.target);
        float fitted = map.zoom;
        assertTrue(fitted < 15f);

        parked.getView().findViewById(R.id.navigate_map).performClick();
        // Navigate opens the maps app package with an ACTION_VIEW URL whose saddr is the current
        // fix and whose daddr is the car.
        Intent maps = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("com.google.android.apps.maps", maps.getComponent().getPackageName());
        assertTrue(maps.getDataString().endsWith("&saddr=52.52,13.405&daddr=52.53,13.41"));

        // Locate reads the location again and redraws; the span is the same as before, and it
        // zooms out one level less than the first view.
        TestSupport.gpsAt(52.54, 13.42);
        parked.getView().findViewById(R.id.fab).performClick();
        TestSupport.idle();
        // The new fix at 52.54, 13.42 moves the line's start, and the midpoint becomes (52.54 +
        // 52.53) / 2 = 52.535 and (13.42 + 13.41) / 2 = 13.415.
        assertLine(map, 52.54, 13.42);
        assertAt(52.535, 13.415, map.target);
        assertEquals(fitted + 1f, map.zoom, 0.001f);
    }

    @Test
    public void parkedCarPageAsksForARevokedPermissionAndDrawsTheRouteOnceGranted() {
        TestSupport.grantLocation();
        TestSupport.gpsAt(52.52, 13.405);
        parkAt("52.53", "13.41");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        TestSupport.idle();
        // The grant is withdrawn before recreate, so the recreated parked-car page finds the
        // permission missing.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        controller.recreate();
        TestSupport.idle();
        MainActivity main = controller.get();
        Fragment parked = page(main);
        assertTrue(parked instanceof ElmeNexFragment);

        // The page's permission request shows up as an intent started for a result with code 1.
        ShadowActivity.IntentForResult ask = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1, ask.requestCode);
        TestSupport.grantLocation();
        // The reply is an intent carrying the permission names and grant results extras, which
        // answers that request as granted.
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED}));
        TestSupport.idle();

        // Once granted, the route is drawn with one polyline and two markers, the first at the fix
        // and the second at the car.
        c map = mapOf(parked);
        assertEquals(1, map.polylines.size());
        assertEquals(2, map.markers.size());
        assertAt(52.52, 13.405, map.markers.get(0).position);
        assertAt(52.53, 13.41, map.markers.get(1).position);
    }

    @Test
    public void releaseForgetsTheSpotAndReturnsToParkMyCar() {
        TestSupport.grantLocation();
        TestSupport.gpsAt(52.52, 13.405);
        parkAt("52.53", "13.41");
        MainActivity main = TestSupport.startMain();
        assertEquals("Release", text(main, R.id.back));

        // Release clears lat, lng and the registration in PrefStore, returns to the dashboard and
        // empties the back button's text.
        main.findViewById(R.id.back).performClick();
        TestSupport.idle();

        assertNull(PrefStore.getLat());
        assertNull(PrefStore.getLng());
        assertNull(PrefStore.getReg());
        assertTrue(page(main) instanceof HomeFragment);
        assertEquals("", text(main, R.id.back));
    }

    @Test
    public void withLocationOffBothPagesOfferTheLocationSettings() {
        TestSupport.grantLocation();
        // With location switched off, the dashboard shows a custom dialog at once. Cancel
        // dismisses it, and Park shows the same dialog again.
        TestSupport.locationOff();
        MainActivity main = TestSupport.startMain();
        Fragment home = page(main);
        Dialog gps = ShadowDialog.getLatestDialog();
        assertTrue(gps.isShowing());
        gps.findViewById(R.id.cancel).performClick();
        assertFalse(gps.isShowing());
        home.getView().findViewById(R.id.park).performClick();
        assertTrue(gps.isShowing());
        // Setting starts the location source settings exactly once; the second
        // getNextStartedActivity call returns null.
        gps.findViewById(R.id.setting).performClick();
        assertFalse(gps.isShowing());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The parked-car page shows an AlertDialog instead. Positive opens the location settings,
        // the fab shows the dialog again, and negative dismisses it without starting anything.
        parkAt("52.53", "13.41");
        MainActivity again = TestSupport.startMain();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper is idled after each button click, so the click's queued work has run
        // before the started activity is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(again).getNextStartedActivity().getAction());
        page(again).getView().findViewById(R.id.fab).performClick();
        alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void withoutAFixTheDashboardSaysSearchingUntilOneArrives() {
        TestSupport.grantLocation();
        // GPS is enabled but has no fix and the network provider is off, so the dashboard toasts
        // searching.... and leaves the my-location layer off.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity main = TestSupport.startMain();
        Fragment home = page(main);
        assertEquals("searching....", ShadowToast.getTextOfLatestToast());
        c map = mapOf(home);
        assertFalse(map.myLocationEnabled);

        // Park without a fix toasts searching.. and starts no activity.
        home.getView().findViewById(R.id.park).performClick();
        assertEquals("searching..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Once a GPS fix is simulated, the fab centres the map on it.
        shadowOf(locationManager()).simulateLocation(fix(LocationManager.GPS_PROVIDER, 52.52, 13.405));
        home.getView().findViewById(R.id.fab).performClick();
        TestSupport.idle();
        assertAt(52.52, 13.405, map.target);
    }

    @Test
    public void locationTrackerPrefersTheNetworkFixFollowsNewFixesAndNamesThePlace() {
        // Permission is granted only after the start, and the tracker is built on the running
        // activity, which serves as both constructor arguments.
        MainActivity main = TestSupport.startMain();
        TestSupport.grantLocation();
        LocationManager manager = locationManager();
        TestSupport.gpsAt(53.0, 14.0);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The network's last-known fix at 52.0, 13.0 wins over the GPS fix at 53.0, 14.0.
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 52.0, 13.0));
        LocationTracker tracker = new LocationTracker(main, main);
        assertTrue(tracker.isLocationAvailable());
        assertEquals(52.0, tracker.getLatitude(), 0);
        assertEquals(13.0, tracker.getLongitude(), 0);
        // All four address getters read from the shadow's single place.
        assertEquals("Unter den Linden 1, Berlin", tracker.getAddress(main));
        assertEquals("Berlin", tracker.getCity(main));
        assertEquals("Germany", tracker.getCountry(main));
        assertEquals("10117", tracker.getPostalCode(main));

        // A new network fix, delivered once the main looper is idled, reaches the existing tracker
        // and moves it to 52.1, 13.1.
        shadowOf(manager).simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 52.1, 13.1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(52.1, tracker.getLatitude(), 0);
        assertEquals(13.1, tracker.getLongitude(), 0);

        // Without a network fix the GPS one is taken.
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
        // With the network fix cleared, a new tracker falls back to the GPS fix and reads latitude
        // 53.0.
        assertEquals(53.0, new LocationTracker(main, main).getLatitude(), 0);

        TestSupport.locationOff();
        LocationTracker off = new LocationTracker(main, main);
        // With location off, the tracker reports that no location is available, a latitude of 0.0
        // and a null address.
        assertFalse(off.isLocationAvailable());
        assertEquals(0.0, off.getLatitude(), 0);
        assertNull(off.getAddress(main));
    }

    @Test
    @Config(shadows = GuardedLocationManager.class)
    public void locationTrackerWithoutThePermissionAsksForItThoughTheNetworkIsOn() {
        // Without the grant and under GuardedLocationManager, a tracker built while the network
        // provider is on still asks for the permission, with request code 50.
        MainActivity main = TestSupport.startMain();
        TestSupport.gpsAt(53.0, 14.0);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);

        new LocationTracker(main, main);

        assertEquals(50, shadowOf(main).getLastRequestedPermission().requestCode);
    }

    private static void refuse(MainActivity main) {
        // Feeds a denial for code 99 straight into the activity's permission result callback.
        main.onRequestPermissionsResult(99, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
    }

    /**
     * Stores a parked spot and the registration AB12 in PrefStore, so the next start opens the
     * parked-car page.
     */
    private static void parkAt(String lat, String lng) {
        PrefStore.setLat(lat);
        PrefStore.setLng(lng);
        PrefStore.setReg("AB12");
    }

    private static Fragment page(MainActivity main) {
        return main.getFragmentManager().findFragmentById(R.id.frame);
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The map object of the page's map fragment, asked for as the app does. */
    private static c mapOf(Fragment page) {
        // A one-element array lets the callback hand out the map. The looper is idled so the
        // callback runs before the null check.
        c[] map = new c[1];
        ((SupportMapFragment) page.getChildFragmentManager().findFragmentById(R.id.map)).a(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(map[0]);
        return map[0];
    }

    /** One line from here to the car at 52.53, 13.41, and the car's marker named by its registration. */
    private static void assertLine(c map, double lat, double lng) {
        assertEquals(1, map.polylines.size());
        List<LatLng> points = map.polylines.get(0).points;
        assertAt(lat, lng, points.get(0));
        assertAt(52.53, 13.41, points.get(points.size() - 1));
        assertEquals(1, map.markers.size());
        assertAt(52.53, 13.41, map.markers.get(0).position);
        assertEquals("AB12", map.markers.get(0).title);
    }

    private static void assertAt(double lat, double lng, LatLng at) {
        // Both coordinates must match within 1e-9 degrees.
        assertEquals(lat, at.latitude, 1e-9);
        assertEquals(lng, at.longitude, 1e-9);
    }

    private static Location fix(String provider, double lat, double lng) {
        // Builds a bare Location with only its provider, latitude and longitude set.
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    private LocationManager locationManager() {
        return (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }
}
