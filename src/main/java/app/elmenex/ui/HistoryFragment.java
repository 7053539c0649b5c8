/*
 * Shows the stored parking history as a swipeable list. The database helper is created in c, and
 * the view method reads every history row into items, reverses them and builds the adapter only
 * when at least one row exists. HistorySwipeCallback works directly on this fragment's items,
 * adapter, database, coordinator and paint to delete rows. The attached context must implement
 * Listener, and N asks it for page 2.
 */
package app.elmenex.ui;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.adapter.MapHistoryAdapter;
import app.database.HistoryDatabaseHelper;
import app.carfinder.core.model.HistoryEntry;
import com.norrerio.findmycar.R;

import java.util.ArrayList;
import java.util.Collections;

public class HistoryFragment extends android.support.v4.app.l {

    Listener listener;
    Context context;
    RecyclerView recyclerView;
    /**
     * Shared with HistorySwipeCallback, which reads entries by adapter position; it is cleared and
     * refilled each time the view is built.
     */
    ArrayList<HistoryEntry> items = new ArrayList<>();
    HistoryDatabaseHelper database;
    MapHistoryAdapter adapter;
    CoordinatorLayout coordinator;
    /**
     * Written by HistorySwipeCallback with the position of the row being swiped.
     */
    int selectedPosition;
    /**
     * One Paint reused by the swipe drawing; its colour is set again before every background is
     * drawn.
     */
    Paint paint = new Paint();

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_history, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler);
        coordinator = (CoordinatorLayout) rootView.findViewById(R.id.cordinator);

        // The list field outlives the view, so without clearing a rebuilt view would show every
        // row twice.
        if(items.size()>0)
            items.clear();

        // database is created in c, which must have run before this method.
        Cursor c = database.getAllHistory();

        if(c != null) {
            if(c.moveToFirst()){
                while (!c.isAfterLast()){

                    // Columns 1 to 5 hold latitude, longitude, registration, time and location,
                    // and column 0 is not read. Coordinates are stored as text, so a non-numeric
                    // value throws NumberFormatException.
                    double lat = Double.parseDouble(c.getString(1));
                    double lng = Double.parseDouble(c.getString(2));
                    String regno = c.getString(3);
                    String time = c.getString(4);
                    String location = c.getString(5);

                    items.add(new HistoryEntry(lat,lng,regno,time,location));

                    c.moveToNext();
                }
            }
            c.close();
        }
        // With no rows, neither a layout manager nor an adapter is set and adapter stays null, so
        // the list simply shows nothing.
        if(items.size() != 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(d()));
            // Reversing after the read lists rows in the opposite of cursor order: rows A, B, C
            // display as C, B, A.
            Collections.reverse(items);
            adapter = new MapHistoryAdapter(context, items);


            recyclerView.setAdapter(adapter);
        }

        return rootView;
    }

    @Override
    public void a(Context context) {

        super.a(context);
        this.context = context;
        // Throws ClassCastException unless the context implements Listener.
        listener = (Listener) context;
    }

    @Override
    public void L()  {
        super.L();
    }

    @Override
    public void N()  {
        super.N();

        // Each call asks the listener for page 2.
        listener.selectPage(2);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);

        initSwipe();
    }

    private void initSwipe() {

        // no drag directions, swipe to the left
        HistorySwipeCallback simpleItemTouchCallback = new HistorySwipeCallback(HistoryFragment.this , 0, android.support.v7.widget.a.h.LEFT);

        android.support.v7.widget.a.h itemTouchHelper = new android.support.v7.widget.a.h(simpleItemTouchCallback);

        itemTouchHelper.a(recyclerView);
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

        database = new HistoryDatabaseHelper(context);
    }

    public interface Listener{
        void selectPage(int pagenumber);
    }

}
