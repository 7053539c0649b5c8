package com.norrerio.findmycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.database.VehicleDatabaseHelper;
import app.elmenex.ui.VehicleInfoFragment;

import com.norrerio.findmycar.activity.EditActivity;
import com.norrerio.findmycar.activity.EditVehicleActivity;
import com.norrerio.findmycar.activity.MainActivity;
import com.norrerio.findmycar.activity.VehicleInfoActivity;
import com.norrerio.findmycar.other.PrefStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VehiclesTest {

    /**
     * This uses the same application as the activities, so rows written here show up on their
     * screens. The tests expect an empty table at the start, which is why the first insert has id
     * 1.
     */
    private final VehicleDatabaseHelper db = new VehicleDatabaseHelper(RuntimeEnvironment.getApplication());

    @Test
    public void vehicleInfoPageAddsReloadsAndOpensTheEditor() {
        ActivityController<MainActivity> app = startMainWithPermission();
        MainActivity main = app.get();
        View page = openVehicleInfo(main);
        assertEquals("Vehicle Info", text(main, R.id.heading));
        assertEquals(View.VISIBLE, page.findViewById(R.id.card_main).getVisibility());
        // An empty list shows card_main.
        assertEquals(List.of(), types(page));

        page.findViewById(R.id.card_info).performClick();
        // The info card and the back button on this page both open the add form with request 120.
        assertStarted(main, EditVehicleActivity.class, 120);
        main.findViewById(R.id.back).performClick();
        IntentForResult add = assertStarted(main, EditVehicleActivity.class, 120);

        // The row is written directly in place of the form's save. The page shows it only after it
        // receives the result.
        db.insertVehicle("4 Wheeler", "Swift", "Red", "AB12");
        // Pausing around receiveResult puts the result before onResume, the order in which a real
        // activity receives it.
        app.pause();
        shadowOf(main).receiveResult(add.intent, 120, new Intent());
        app.resume();
        TestSupport.idle();
        assertEquals(List.of("4 Wheeler"), types(page));
        // With a vehicle listed, the empty card is hidden again.
        assertEquals(View.GONE, page.findViewById(R.id.card_main).getVisibility());

        rows(page).getChildAt(0).findViewById(R.id.rlt).performClick();
        IntentForResult edit = assertStarted(main, EditActivity.class, 122);
        // The editor gets the row id as a string under the extra name "type".
        assertEquals("1", edit.intent.getStringExtra("type"));

        // Coming back after the last vehicle went elsewhere empties the list.
        db.deleteVehicle("4 Wheeler", "Swift", "Red", "AB12");
        app.pause();
        shadowOf(main).receiveResult(edit.intent, 122, new Intent());
        app.resume();
        TestSupport.idle();
        assertEquals(List.of(), types(page));
        assertEquals(View.VISIBLE, page.findViewById(R.id.card_main).getVisibility());
    }

    @Test
    public void addFormPicksTypeSavesAndAsksBeforeDiscarding() {
        EditVehicleActivity form = Robolectric.buildActivity(EditVehicleActivity.class).setup().visible().get();
        form.findViewById(R.id.type).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        assertEquals("3 Wheeler", popup.getMenu().findItem(R.id.three).getTitle().toString());
        // The listener is called directly to stand in for tapping the "4 Wheeler" item.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.four));
        assertEquals("4 Wheeler", text(form, R.id.type));
        fill(form, null, "Swift", "Red", "AB12");

        form.findViewById(R.id.back).performClick();
        // Back on a filled form asks first instead of closing.
        assertNoKeepsTheForm(form);

        form.findViewById(R.id.submit).performClick();
        assertEquals(List.of("4 Wheeler,Swift,Red,AB12"), vehicles());
        assertEquals(120, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());
        assertEquals("Save vehicle info", ShadowToast.getTextOfLatestToast());

        EditVehicleActivity other = Robolectric.buildActivity(EditVehicleActivity.class).setup().visible().get();
        fill(other, null, "Activa", null, null);
        other.onBackPressed();
        assertFalse(other.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(other.isFinishing());
        assertEquals(1, vehicles().size());
    }

    @Test
    public void editFormIsFilledUpdatesAndAsksBeforeDiscarding() {
        db.insertVehicle("2 Wheeler", "Activa", "Black", "KA01");
        db.insertVehicle("4 Wheeler", "Swift", "Red", "AB12");
        // Id "2" loads the second inserted row, not the first.
        EditActivity form = startEdit("2");
        assertEquals(List.of("4 Wheeler", "Swift", "Red", "AB12"),
                List.of(text(form, R.id.type), text(form, R.id.model), text(form, R.id.color), text(form, R.id.registration)));

        form.findViewById(R.id.type).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.three));
        form.onBackPressed();
        assertNoKeepsTheForm(form);

        form.findViewById(R.id.submit).performClick();
        // Only row 2 changes, and only its type.
        assertEquals(List.of("2 Wheeler,Activa,Black,KA01", "3 Wheeler,Swift,Red,AB12"), vehicles());
        assertEquals(122, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());
        assertEquals("Update info successfully..", ShadowToast.getTextOfLatestToast());

        EditActivity other = startEdit("1");
        fill(other, null, null, "White", null);
        other.findViewById(R.id.back).performClick();
        assertFalse(other.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(other.isFinishing());
        // The discarded edit leaves row 1's colour Black.
        assertEquals("2 Wheeler,Activa,Black,KA01", vehicles().get(0));
    }

    @Test
    public void chooseVehicleReturnsItAddsAndGoesBack() {
        db.insertVehicle("2 Wheeler", "Activa", "Black", "KA01");
        ActivityController<VehicleInfoActivity> chooser = Robolectric.buildActivity(VehicleInfoActivity.class).setup().visible();
        VehicleInfoActivity list = chooser.get();
        View root = list.findViewById(android.R.id.content);
        assertEquals(List.of("2 Wheeler"), types(root));

        list.findViewById(R.id.add).performClick();
        IntentForResult add = assertStarted(list, EditVehicleActivity.class, 130);
        // The form is built from the chooser's intent. It then answers 130, where from the
        // dashboard it answers 120.
        EditVehicleActivity form = Robolectric.buildActivity(EditVehicleActivity.class, add.intent).setup().get();
        fill(form, "4 Wheeler", "Swift", "Red", "AB12");
        form.findViewById(R.id.submit).performClick();
        assertEquals(130, shadowOf(form).getResultCode());
        // Saving a new vehicle from the chooser does not select it.
        assertNull(PrefStore.getVehicle());
        chooser.pause();
        shadowOf(list).receiveResult(add.intent, 130, shadowOf(form).getResultIntent());
        chooser.resume();
        TestSupport.idle();
        // The newest vehicle is listed first.
        assertEquals(List.of("4 Wheeler", "2 Wheeler"), types(root));

        rows(root).getChildAt(0).findViewById(R.id.rlt).performClick();
        assertEquals(125, shadowOf(list).getResultCode());
        // The name is formatted as type(model),colour,registration. The "model" extra carries the
        // registration.
        assertEquals("4 Wheeler(Swift),Red,AB12", shadowOf(list).getResultIntent().getStringExtra("name"));
        assertEquals("AB12", shadowOf(list).getResultIntent().getStringExtra("model"));
        assertEquals("AB12", PrefStore.getReg());
        assertTrue(list.isFinishing());

        VehicleInfoActivity other = Robolectric.buildActivity(VehicleInfoActivity.class).setup().get();
        other.findViewById(R.id.back).performClick();
        assertTrue(other.isFinishing());
        // Leaving by back without a choice gives RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).getResultCode());
    }

    @Test
    public void swipeLeftDeletesAndUndoPutsTheVehicleBack() {
        db.insertVehicle("2 Wheeler", "Activa", "Black", "KA01");
        db.insertVehicle("4 Wheeler", "Swift", "Red", "AB12");
        db.insertVehicle("4 Wheeler", "Alto", "White", "DL03");
        View page = openVehicleInfo(startMainWithPermission().get());
        // Newest first, the rows are Alto, Swift and Activa. The swiped second row is Swift, which
        // shares its type with Alto.
        swipeDeleteAndUndo(page, List.of("4 Wheeler", "4 Wheeler", "2 Wheeler"));

        VehicleInfoActivity chooser = Robolectric.buildActivity(VehicleInfoActivity.class).setup().visible().get();
        TestSupport.idle();
        // The chooser's list takes the same gesture and the same undo.
        swipeDeleteAndUndo(chooser.findViewById(android.R.id.content), List.of("4 Wheeler", "4 Wheeler", "2 Wheeler"));
    }

    @Test
    public void formsRefuseAnEmptyFieldWithItsMessage() {
        EditVehicleActivity form = Robolectric.buildActivity(EditVehicleActivity.class).setup().visible().get();
        // Empty fields are reported in the order type, model, registration, colour. Each fill
        // clears only the message checked before it.
        assertRefused(form, R.id.type, "Enter Valid Vehicle Type");
        fill(form, "2 Wheeler", null, null, null);
        assertRefused(form, R.id.model, "Enter Valid Model");
        fill(form, null, "Activa", null, null);
        assertRefused(form, R.id.registration, "Enter Valid Registration No.");
        fill(form, null, null, null, "KA01");
        assertRefused(form, R.id.color, "Enter Valid Color");
        assertEquals(List.of(), vehicles());

        db.insertVehicle("4 Wheeler", "Swift", "Red", "AB12");
        EditActivity edit = startEdit("1");
        // An empty string counts as missing.
        fill(edit, null, "", null, null);
        assertRefused(edit, R.id.model, "Enter Valid Model");
        assertEquals(List.of("4 Wheeler,Swift,Red,AB12"), vehicles());
    }

    /**
     * Swipes away the second row (the red background and delete icon are drawn on the way), then
     * UNDO. Only its own vehicle leaves the table, though another has the same type.
     */
    private void swipeDeleteAndUndo(View root, List<String> shown) {
        RecyclerView list = rows(root);
        List<String> before = vehicles();
        assertEquals(shown, types(root));
        // The registration is kept so the check after UNDO shows the same vehicle back in the same
        // position.
        String registration = registration(list.getChildAt(1));
        assertDrawsDeleteBackground(list, list.getChildAt(1));

        TestSupport.swipeLeft(list.getChildAt(1));
        // This runs what the swipe posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> left = new ArrayList<>(shown);
        left.remove(1);
        assertEquals(left, types(root));
        // Only one row leaves the table.
        assertEquals(before.size() - 1, vehicles().size());
        assertTrue(withText(root, " removed from list!").isShown());

        withText(root, "UNDO").performClick();
        assertEquals(shown, types(root));
        assertEquals(before, vehicles());
        assertEquals(registration, registration(list.getChildAt(1)));
        // Once the vehicles are back, the empty card stays hidden.
        assertEquals(View.GONE, root.findViewById(R.id.card_main).getVisibility());
        // After the tap, no UNDO text is left.
        assertNull(withText(root, "UNDO"));
    }

    /** Drags the row halfway left and draws the list: the swipe callback paints red and its icon under it. */
    private static void assertDrawsDeleteBackground(RecyclerView list, View row) {
        List<Integer> colors = new ArrayList<>();
        List<Bitmap> icons = new ArrayList<>();
        // The canvas records calls rather than pixels. Only these two drawRect and drawBitmap
        // overloads are captured; others draw as usual.
        Canvas canvas = new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRect(RectF rect, Paint paint) {
                colors.add(paint.getColor());
            }

            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
                icons.add(bitmap);
            }
        };
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.getWidth() - 10f, y, 0));
        // There is no UP event, so the row is mid-swipe while the list draws.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, row.getWidth() / 2f, y, 0));
        list.draw(canvas);
        // CANCEL ends the drag without a swipe, so nothing is deleted before the real swipe.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_CANCEL, row.getWidth() / 2f, y, 0));
        // This is opaque red in ARGB.
        assertTrue(colors.contains(0xFFD32F2F));
        // Exactly one bitmap is drawn: the delete icon.
        assertEquals(1, icons.size());
        assertNotNull(icons.get(0));
    }

    private ActivityController<MainActivity> startMainWithPermission() {
        TestSupport.grantLocation();
        TestSupport.gpsAt(52.52, 13.405);
        // The controller is returned so tests can pause and resume the activity around results.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup().visible();
        TestSupport.idle();
        return app;
    }

    /** Picks "Vehicle Info" in the drawer and returns the page's view. */
    private static View openVehicleInfo(MainActivity main) {
        withText(main.findViewById(R.id.navigation_view), "Vehicle Info").performClick();
        TestSupport.idle();
        return ((VehicleInfoFragment) main.getFragmentManager().findFragmentById(R.id.frame)).getView();
    }

    private static EditActivity startEdit(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).putExtra("type", id);
        return Robolectric.buildActivity(EditActivity.class, intent).setup().visible().get();
    }

    private static IntentForResult assertStarted(Activity from, Class<?> target, int requestCode) {
        // Each call takes one started activity off the queue. Two calls in a row therefore check
        // two separate starts.
        IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(target.getName(), next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
        return next;
    }

    /** The back dialog is showing; No closes it and the form stays. */
    private static void assertNoKeepsTheForm(Activity form) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(form.isFinishing());
    }

    private static void assertRefused(Activity form, int field, String message) {
        form.findViewById(R.id.submit).performClick();
        // String.valueOf turns a missing error into "null", so the assertion fails with a readable
        // mismatch instead of throwing.
        assertEquals(message, String.valueOf(((EditText) form.findViewById(field)).getError()));
        assertFalse(form.isFinishing());
    }

    /** Types into the four fields; null leaves a field as it is. */
    private static void fill(Activity form, String type, String model, String color, String registration) {
        // The ids line up with the parameter order of values.
        int[] ids = {R.id.type, R.id.model, R.id.color, R.id.registration};
        String[] values = {type, model, color, registration};
        for (int i = 0; i < ids.length; i++) {
            if (values[i] != null) {
                ((EditText) form.findViewById(ids[i])).setText(values[i]);
            }
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String registration(View row) {
        return ((TextView) row.findViewById(R.id.registration)).getText().toString();
    }

    private static RecyclerView rows(View root) {
        return root.findViewById(R.id.recycler);
    }

    /** The type shown in each row, top to bottom. */
    private static List<String> types(View root) {
        RecyclerView list = rows(root);
        List<String> types = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows that are laid out as children are counted, not every adapter item.
            types.add(((TextView) list.getChildAt(i).findViewById(R.id.type)).getText().toString());
        }
        return types;
    }

    /** The vehicle table as "type,model,color,registration" lines, sorted. */
    private List<String> vehicles() {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = db.getAllVehicles()) {
            while (cursor.moveToNext()) {
                // Column 0 is skipped.
                rows.add(String.join(",", cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
            }
        }
        // Sorting keeps comparisons independent of query order.
        Collections.sort(rows);
        return rows;
    }

    /**
     * The search is depth-first and returns the first view whose whole text equals text, or null
     * when there is none.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
