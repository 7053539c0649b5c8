/*
 * Lists the saved vehicles from the vehicle database in a RecyclerView, in the reverse of the
 * cursor's row order. The list is loaded in onCreate, and again when a child activity returns
 * under request code 130. With no rows an empty card is shown instead. onResume attaches the
 * adapter's click callback and swipe-to-delete, and back simply finishes.
 */
package com.norrerio.findmycar.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.adapter.VehicleAdapter;
import app.database.VehicleDatabaseHelper;
import app.carfinder.core.model.VehicleEntry;

import com.norrerio.findmycar.R;

import java.util.ArrayList;
import java.util.Collections;

public class VehicleInfoActivity extends android.support.v7.app.o {

    RecyclerView recyclerView;
    CardView emptyCard;
    Button infoButton;
    ImageView backButton;
    TextView addText;
    VehicleDatabaseHelper dbHelper;
    VehicleAdapter adapter;
    /**
     * Cleared before each reload, so rows from an earlier load are not duplicated.
     */
    ArrayList<VehicleEntry> vehicles = new ArrayList<>();
    CoordinatorLayout coordinatorLayout;
    Paint paint = new Paint();

    /**
     * Wraps SwipeToDeleteCallback in a helper and attaches it to recyclerView, which onCreate must
     * already have found.
     */
    private void enableSwipeDelete() {
        // No drag, and a swipe to the left only.
        SwipeToDeleteCallback callback = new SwipeToDeleteCallback(VehicleInfoActivity.this, 0, android.support.v7.widget.a.h.LEFT);
        android.support.v7.widget.a.h helper = new android.support.v7.widget.a.h(callback);
        helper.a(recyclerView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 130) {

            if (vehicles.size() > 0) {
                vehicles.clear();
            }

            Cursor cursor = dbHelper.getAllVehicles();

            // moveToFirst returns false for an empty table, which leaves the list empty and brings
            // up the empty card.
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {

                    // Columns are read by position, 0 to 4 as id, type, model, color and
                    // registration, in the order the VehicleEntry constructor takes them.
                    String id = cursor.getString(0);
                    String type = cursor.getString(1);
                    String model = cursor.getString(2);
                    String color = cursor.getString(3);
                    String reg = cursor.getString(4);
                    vehicles.add(new VehicleEntry(id, type, model, color, reg));

                    cursor.moveToNext();

                }
            }
            if (cursor != null) {
                cursor.close();
            }

            // With no rows only the empty card is made visible, and no adapter is created.
            if (vehicles.size() == 0) {
                emptyCard.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                // Reversed so the last cursor row is shown first; for example, rows A, B, C
                // display as C, B, A.
                Collections.reverse(vehicles);
                adapter = new VehicleAdapter(this, vehicles);
                recyclerView.setAdapter(adapter);
                emptyCard.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vehicle_info);
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        emptyCard = (CardView) findViewById(R.id.card_main);
        infoButton = (Button) findViewById(R.id.card_info);
        backButton = (ImageView) findViewById(R.id.back);
        addText = (TextView) findViewById(R.id.add);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.cordinator);
        dbHelper = new VehicleDatabaseHelper(this);

        if (vehicles.size() > 0) {
            vehicles.clear();
        }

        Cursor cursor = dbHelper.getAllVehicles();

        if (cursor != null && cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {

                // Same positional column order as the reload in onActivityResult.
                String id = cursor.getString(0);
                String type = cursor.getString(1);
                String model = cursor.getString(2);
                String color = cursor.getString(3);
                String reg = cursor.getString(4);
                vehicles.add(new VehicleEntry(id, type, model, color, reg));

                cursor.moveToNext();

            }
        }
        if (cursor != null) {
            cursor.close();
        }

        if (vehicles.size() == 0) {
            emptyCard.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // Same reversal as the reload, so both loads show rows in the same order.
            Collections.reverse(vehicles);
            adapter = new VehicleAdapter(this, vehicles);
            recyclerView.setAdapter(adapter);
            emptyCard.setVisibility(View.GONE);
        }

        // Listeners are attached after the list is loaded. The adapter's click callback waits
        // until onResume, because adapter is still null here when there are no rows.
        backButton.setOnClickListener(new BackClickListener(this));
        addText.setOnClickListener(new EditVehicleClickListener(this));
        infoButton.setOnClickListener(new AddVehicleClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(adapter != null) {
            adapter.setClickListener(new VehicleResultCallback(this));
        }
        enableSwipeDelete();

    }

    // Lets listeners outside this class run the default back handling
    void superOnBackPressed() {
        super.onBackPressed();
    }

}
