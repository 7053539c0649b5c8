/*
 * Reloads the vehicle list whenever MainActivity delivers a result to this registered callback,
 * ignoring both arguments. It repeats the view method's steps: clear items, read every row,
 * reverse so the last row comes first, and build a new adapter, or show cardMain when nothing is
 * left. It uses the owner's database, recyclerView and cardMain, so the owner's view must exist
 * when a result arrives.
 */
package app.elmenex.ui;

import android.database.Cursor;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.ui.adapter.VehicleListAdapter;
import app.carfinder.core.model.VehicleEntry;

import com.norrerio.findmycar.activity.MainActivity;

import java.util.Collections;

class VehicleListRefresher implements MainActivity.ResultCallback {
    final VehicleInfoFragment owner;

    VehicleListRefresher(VehicleInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int i, String result) {
        if (owner.items.size() > 0) {
            owner.items.clear();
        }

        // Columns are read by position: id, type, model, color, registration; the table order must
        // match.
        Cursor cursor = owner.database.getAllVehicles();

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                while (cursor.isAfterLast() == false) {
                    String id = cursor.getString(0);
                    String type = cursor.getString(1);
                    String model = cursor.getString(2);
                    String color = cursor.getString(3);
                    String registration = cursor.getString(4);
                    owner.items.add(new VehicleEntry(id, type, model, color, registration));
                    cursor.moveToNext();
                }
            }
            cursor.close();
        }

        // A new layout manager and adapter are created on every refresh instead of updating the
        // old adapter.
        if (owner.items.size() != 0) {
            owner.recyclerView.setLayoutManager(new LinearLayoutManager(owner.d()));
            Collections.reverse(owner.items);
            owner.adapter = new VehicleListAdapter(owner.context, owner.items);
            owner.recyclerView.setAdapter(owner.adapter);
            owner.cardMain.setVisibility(View.GONE);
        } else {
            // An attached adapter shares the emptied list, so its rows are dropped too.
            if (owner.adapter != null) {
                owner.adapter.c();
            }
            owner.cardMain.setVisibility(View.VISIBLE);
        }
    }
}
