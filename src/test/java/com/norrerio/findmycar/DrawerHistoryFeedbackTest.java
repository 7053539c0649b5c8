/*
 * Robolectric tests that drive the main activity's navigation drawer, the parking-history page and
 * the feedback page through clicks. After each step they check which fragment fills the frame
 * container, the header texts, the history table, and the toasts or intents produced. The pick
 * helper opens the drawer with the menu button and clicks the first view carrying the given title,
 * so every page switch goes through the real drawer. Tests that need history insert their rows
 * through the shared helper before the activity starts, and that helper is closed after each test.
 */
package com.norrerio.findmycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import app.database.HistoryDatabaseHelper;
import app.elmenex.ui.FeedbackFragment;
import app.elmenex.ui.HistoryFragment;
import app.elmenex.ui.HomeFragment;
import app.elmenex.ui.VehicleInfoFragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.MarkerOptions;
import com.norrerio.findmycar.activity.MainActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DrawerHistoryFeedbackTest {

    /**
     * The drawer counts as open when the navigation view is VISIBLE; the tests judge it by this
     * visibility and by nothing else.
     */
    private static boolean drawerOpen(MainActivity main) {
        return main.findViewById(R.id.navigation_view).getVisibility() == View.VISIBLE;
    }

    /** Opens the drawer with the menu button and taps the row with this title. */
    private static void pick(MainActivity main, String title) {
        main.findViewById(R.id.navigate).performClick();
        // Stops the test here if the menu button did not open the drawer, so the row click below
        // is never made on a hidden drawer.
        assertTrue(drawerOpen(main));
        ArrayList<View> found = new ArrayList<>();
        main.findViewById(R.id.navigation_view).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        // Only the first match is clicked, so a title that appears in more than one view would
        // click whichever view the search finds first.
        found.get(0).performClick();
        TestSupport.idle();
    }

    private static Fragment shown(MainActivity main) {
        // The current page is whatever fragment fills R.id.frame in the framework fragment
        // manager.
        return main.getFragmentManager().findFragmentById(R.id.frame);
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * JUnit builds a new test instance for each test, so each test gets its own helper on the
     * application context; closeHistory closes it afterwards.
     */
    private final HistoryDatabaseHelper history = new HistoryDatabaseHelper(RuntimeEnvironment.getApplication());

    private int historyCount() {
        // try-with-resources closes the cursor once it has been counted, so repeated counts leave
        // no cursor open.
        try (Cursor c = history.getAllHistory()) {
            return c.getCount();
        }
    }

    @After
    public void closeHistory() {
        history.close();
    }

    private static MainActivity startGranted() {
        // Grants location and puts the GPS fix at 52.52, 13.405 before starting, so the activity
        // can open its dashboard instead of stopping at the permission request.
        TestSupport.grantLocation();
        TestSupport.gpsAt(52.52, 13.405);
        return TestSupport.startMain();
    }

    private static ViewGroup historyList(MainActivity main) {
        // The list is looked up inside the history fragment's own view, not from the activity
        // root.
        return (ViewGroup) shown(main).getView().findViewById(R.id.recycler);
    }

    @Test
    public void drawerTogglesShowsEachPageAndBackWalksOut() {
        // One stored row lets the history pick open a page; with an empty table it only shows a
        // toast, as drawerPicksThatShowNoNewPage checks.
        history.insertHistory("52.5", "13.4", "B-AB 123", "01/02/2024", "Alexanderplatz");
        MainActivity main = startGranted();

        // Two presses of the menu button open the drawer and then close it again.
        main.findViewById(R.id.navigate).performClick();
        assertTrue(drawerOpen(main));
        main.findViewById(R.id.navigate).performClick();
        assertFalse(drawerOpen(main));

        pick(main, "Parking History");
        assertTrue(shown(main) instanceof HistoryFragment);
        assertEquals("Parking History", text(main, R.id.heading));
        // The back button's text changes with the page: empty on history and feedback, Add on
        // vehicle info.
        assertEquals("", text(main, R.id.back));
        assertFalse(drawerOpen(main));

        pick(main, "Vehicle Info");
        assertTrue(shown(main) instanceof VehicleInfoFragment);
        assertEquals("Vehicle Info", text(main, R.id.heading));
        assertEquals("Add", text(main, R.id.back));

        pick(main, "Feedback");
        assertTrue(shown(main) instanceof FeedbackFragment);
        assertEquals("Feedback", text(main, R.id.heading));
        assertEquals("", text(main, R.id.back));

        // Dashboard brings back the home fragment, whose heading is Park My Car, and the drawer
        // closes after the pick.
        pick(main, "Dashboard");
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals("Park My Car", text(main, R.id.heading));
        assertFalse(drawerOpen(main));

        pick(main, "Feedback");
        // From any other page, the first back press returns to the dashboard without finishing. A
        // second press on the dashboard finishes the activity.
        main.onBackPressed();
        TestSupport.idle();
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals("Park My Car", text(main, R.id.heading));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backWithTheDrawerOpenOnlyClosesIt() {
        MainActivity main = startGranted();
        main.findViewById(R.id.navigate).performClick();

        // Back with the drawer open only closes the drawer; the home page stays and the activity
        // is not finishing.
        main.onBackPressed();
        TestSupport.idle();

        assertFalse(drawerOpen(main));
        assertFalse(main.isFinishing());
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void historyListsRowsWithMapsAndSwipeDeleteIsUndone() {
        // Three rows, where the first and the third share the spot and the plate. The
        // third-inserted row is expected at the top of the list, so the list shows the newest row
        // first.
        history.insertHistory("52.5163", "13.3777", "B-AB 123", "01/02/2024", "Pariser Platz");
        history.insertHistory("48.1374", "11.5755", "M-XY 1", "01/03/2024", "Marienplatz");
        history.insertHistory("52.5163", "13.3777", "B-AB 123", "02/03/2024", "Pariser Platz");
        MainActivity main = startGranted();
        pick(main, "Parking History");

        ViewGroup list = historyList(main);
        assertEquals(3, list.getChildCount());
        View top = list.getChildAt(0);
        assertEquals("B-AB 123", ((TextView) top.findViewById(R.id.number)).getText().toString());
        assertEquals("02/03/2024", ((TextView) top.findViewById(R.id.date)).getText().toString());
        assertEquals("Pariser Platz", ((TextView) top.findViewById(R.id.address)).getText().toString());
        // A one-element array lets the lambda store the map that is delivered asynchronously; it
        // is read only after TestSupport.idle().
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) top.findViewById(R.id.map)).getMapAsync(m -> map[0] = m);
        TestSupport.idle();
        // A row's map carries exactly one marker at that row's coordinates, and its camera target
        // is the same place.
        assertEquals(1, map[0].markers.size());
        MarkerOptions marker = map[0].markers.get(0);
        assertEquals(52.5163, marker.position.latitude, 1e-9);
        assertEquals(13.3777, marker.position.longitude, 1e-9);
        assertEquals(52.5163, map[0].target.latitude, 1e-9);

        // The earlier parking at the same place stays.
        TestSupport.swipeLeft(top);
        // Only the swiped row is removed: 3 rows become 2 in both the list and the database, and
        // the M-XY 1 row moves to the top.
        assertEquals(2, list.getChildCount());
        assertEquals("M-XY 1", ((TextView) list.getChildAt(0).findViewById(R.id.number)).getText().toString());
        assertEquals(2, historyCount());

        ArrayList<View> undo = new ArrayList<>();
        // The undo action is searched for in the whole window decor rather than in the list, and
        // exactly one must be found.
        main.getWindow().getDecorView().findViewsWithText(undo, "UNDO", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, undo.size());
        undo.get(0).performClick();
        TestSupport.idle();

        // Undo puts the row back at the top of the list and back in the table, so the count
        // returns to 3.
        assertEquals(3, list.getChildCount());
        assertEquals("B-AB 123", ((TextView) list.getChildAt(0).findViewById(R.id.number)).getText().toString());
        assertEquals(3, historyCount());
        try (Cursor c = history.getAllHistory()) {
            // The restored row is read with moveToLast, and columns 1 to 5 must hold latitude,
            // longitude, number, date and address as first inserted.
            c.moveToLast();
            assertEquals("52.5163", c.getString(1));
            assertEquals("13.3777", c.getString(2));
            assertEquals("B-AB 123", c.getString(3));
            assertEquals("02/03/2024", c.getString(4));
            assertEquals("Pariser Platz", c.getString(5));
        }
        assertTrue(shown(main) instanceof HistoryFragment);
    }

    @Test
    public void historyPageClosesWhenItsLastRowIsSwipedAway() {
        history.insertHistory("48.1374", "11.5755", "M-XY 1", "01/03/2024", "Marienplatz");
        MainActivity main = startGranted();
        pick(main, "Parking History");

        TestSupport.swipeLeft(historyList(main).getChildAt(0));
        // Straight after swiping the only row, the history page is still shown; the switch to the
        // dashboard appears only after TestSupport.idle(), and the table is then empty.
        assertTrue(shown(main) instanceof HistoryFragment);
        TestSupport.idle();

        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals("Park My Car", text(main, R.id.heading));
        assertEquals(0, historyCount());
    }

    @Test
    public void drawerPicksThatShowNoNewPage() {
        MainActivity main = startGranted();

        pick(main, "Parking History");
        // With no rows, the history pick shows a toast, keeps the home page and still closes the
        // drawer.
        assertEquals("You have no Parking history", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(main) instanceof HomeFragment);
        assertFalse(drawerOpen(main));

        // The version row opens nothing and leaves the drawer open.
        pick(main, "Version 1.0");
        assertTrue(shown(main) instanceof HomeFragment);
        assertTrue(drawerOpen(main));

        // The permission is withdrawn while the app is running, so the next page pick meets a
        // missing grant.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // The drawer is still open from the version row, so this press closes it and pick can open
        // it again.
        main.findViewById(R.id.navigate).performClick();
        pick(main, "Feedback");
        assertTrue(shown(main) instanceof HomeFragment);
        // Without the grant, Feedback keeps the home page and requests the permission again with
        // request code 99.
        assertNotNull(shadowOf(main).getLastRequestedPermission());
        assertEquals(99, shadowOf(main).getLastRequestedPermission().requestCode);
    }

    @Test
    public void feedbackSubmitOpensAMailChooser() {
        MainActivity main = startGranted();
        pick(main, "Feedback");
        View page = shown(main).getView();
        ((RatingBar) page.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) page.findViewById(R.id.text)).setText("Nice");

        page.findViewById(R.id.submit).performClick();

        // Submit starts a chooser that wraps a SENDTO mailto intent with a fixed subject. The body
        // joins the rating and the comment behind the prefixes shown, with the rating printed as a
        // float: a rating of 4 gives 4.0.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("info@vendor.example", mail.getData().getSchemeSpecificPart());
        assertEquals("Feedback of FindMyCar", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Rating:-4.0\nComment:-Nice", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void ratingKeepsAtLeastOneStarAndNoMailClientGivesAToast() {
        MainActivity main = startGranted();
        pick(main, "Feedback");
        View page = shown(main).getView();
        RatingBar rating = (RatingBar) page.findViewById(R.id.ratingBar);

        // Setting 0 stars reads back as 1.0, so the bar never drops below one star.
        rating.setRating(0);
        assertEquals(1.0f, rating.getRating(), 0f);

        // With checkActivities(true), starting an intent that nothing can handle fails, as on a
        // device with no mail client. The app then shows a toast, and no activity is recorded as
        // started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        page.findViewById(R.id.submit).performClick();
        assertEquals("There is no email client installed.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
