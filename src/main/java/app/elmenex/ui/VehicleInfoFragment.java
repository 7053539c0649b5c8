/*
 * Loads every vehicle row from VehicleDatabaseHelper into the items list, reverses it and shows it
 * through a VehicleListAdapter, or shows cardMain when the list is empty. SwipeCallback,
 * UndoClickListener and VehicleListRefresher read and change items, adapter, database, cardMain
 * and paint directly. c(Bundle) must create the database before the view method queries it. The
 * view method registers a VehicleListRefresher with MainActivity so that a result reloads the list
 * the same way. Row taps reach the host through the ItemSelectionListener that N() installs, and
 * the add card reaches it through AddVehicleClickListener.
 */
package app.elmenex.ui;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.ui.adapter.VehicleListAdapter;
import app.database.VehicleDatabaseHelper;
import app.carfinder.core.model.VehicleEntry;

import com.norrerio.findmycar.R;
import com.norrerio.findmycar.activity.MainActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * This fragment is used for displaying the saved vehicles.
 */
public class VehicleInfoFragment extends android.support.v4.app.l {
    /**
     * Lists the saved vehicles, newest first, with swipe-to-delete and undo; the host must
     * implement all four listener interfaces.
     */
    Context context;
    HostCallback hostCallback;
    TabListener tabListener;
    VehicleDatabaseHelper database;
    RecyclerView recyclerView;
    VehicleListAdapter adapter;
    CardView cardMain;
    Button cardInfo;
    CoordinatorLayout coordinatorLayout;
    VehicleSelectListener vehicleSelectListener;
    /**
     * A single Paint reused by SwipeCallback for every swipe frame; its colour is set again before
     * each fill.
     */
    Paint paint = new Paint();
    AddVehicleListener addVehicleListener;
    /**
     * Passed to each new VehicleListAdapter and edited by the swipe and undo classes; it is
     * cleared and refilled in place.
     */
    ArrayList<VehicleEntry> items = new ArrayList<>();

    /**
     * Attaches the swipe handler to recyclerView, so it needs recyclerView already set by the view
     * method. Passing 0 drag directions means rows cannot be dragged.
     */
    private void setupSwipe() {
        // Items are removed by swiping them to the left.
        android.support.v7.widget.a.h.d simpleCallback = new SwipeCallback(this, 0, android.support.v7.widget.a.h.LEFT);
        new android.support.v7.widget.a.h(simpleCallback).a(recyclerView);
    }

    @Override
    public void L() {
        super.L();
    }

    @Override
    public void N() {
        super.N();

        // adapter stays null when no vehicles were ever loaded, so without this guard N() would
        // throw NullPointerException.
        if (adapter != null) {
            adapter.setClickListener(new ItemSelectionListener(this));
        }

        // Tells the host to select page 5.
        tabListener.selectPage(5);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vehicle_info, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        cardMain = (CardView) view.findViewById(R.id.card_main);
        cardInfo = (Button) view.findViewById(R.id.card_info);
        coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.cordinator);

        // items outlives the view, so clearing it first prevents duplicates when the view is
        // created again.
        if (items.size() > 0) {
            items.clear();
        }

        // Needs database from c(Bundle); a null cursor leaves the list empty, which shows the
        // card.
        Cursor cursor = database.getAllVehicles();

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                while (cursor.isAfterLast() == false) {
                    // Index 0 is the id that ItemSelectionListener later passes to the host.
                    String id = cursor.getString(0);
                    String type = cursor.getString(1);
                    String model = cursor.getString(2);
                    String color = cursor.getString(3);
                    String registration = cursor.getString(4);
                    items.add(new VehicleEntry(id, type, model, color, registration));
                    cursor.moveToNext();
                }
            }
            cursor.close();
        }

        if (items.size() != 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(d()));
            // Reversing the cursor order puts the last row returned first; for example, rows A, B,
            // C are shown as C, B, A.
            Collections.reverse(items);
            adapter = new VehicleListAdapter(context, items);
            recyclerView.setAdapter(adapter);
            cardMain.setVisibility(View.GONE);
        } else {
            // No adapter is built in this case, so adapter stays null or keeps one from an earlier
            // view.
            cardMain.setVisibility(View.VISIBLE);
        }

        ((MainActivity) d()).setResultCallback(new VehicleListRefresher(this));

        cardInfo.setOnClickListener(new AddVehicleClickListener(this));
        return view;
    }

    @Override
    public void a(Context context) {
        super.a(context);
        this.context = context;
        // Each cast throws ClassCastException if the host lacks that interface.
        hostCallback = (HostCallback) context;
        tabListener = (TabListener) context;
        vehicleSelectListener = (VehicleSelectListener) context;
        addVehicleListener = (AddVehicleListener) context;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        setupSwipe();
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        // Created from k(); the view method and VehicleListRefresher query it, and the swipe and
        // undo classes write to it.
        database = new VehicleDatabaseHelper(k());
    }

    /**
     * Declares no methods; the host is only cast to it.
     */
    public interface HostCallback {
    }

    public interface AddVehicleListener {
        void onAddVehicleRequested();
    }

    /**
     * Receives the column-0 id of the tapped vehicle.
     */
    public interface VehicleSelectListener {
        void onVehicleSelected(String vehicleId);
    }

    public interface TabListener {
        void selectPage(int pageIndex);
    }
}
