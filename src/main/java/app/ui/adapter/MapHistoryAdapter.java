/*
 * Shows history entries in a RecyclerView, each row with number, date and address text and a
 * MapView. Binding fills in the text and starts the row's map asynchronously. When the map is
 * ready, the holder looks its entry up again in the shared list, places a scaled marker at the
 * entry's location and moves the camera there. addItem and removeItem edit the list before passing
 * the position on, and the d override resets a holder's map when one has been set.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.norrerio.findmycar.R;

import java.util.List;

import app.carfinder.core.model.HistoryEntry;

/**
 * Adapter Class for History Items. displays map in each Item.
 */

public class MapHistoryAdapter extends RecyclerView.Adapter<MapHistoryAdapter.HistoryViewHolder> {
    /**
     * Static because the static nested HistoryViewHolder reads both fields in onMapReady; each new
     * adapter replaces these values for every instance.
     */
    private static List<HistoryEntry> entries;
    private static Context context;

    /**
     * The list is kept by reference, not copied, so addItem and removeItem also change the
     * caller's list.
     */
    public MapHistoryAdapter(Context context, List<HistoryEntry> entries) {
        this.entries = entries;
        this.context = context;
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_history, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HistoryViewHolder holder, int position) {

        HistoryEntry model = entries.get(position);

        // Map setup starts on every bind; the marker is placed later in onMapReady, not here.
        holder.initMap();

        String carNumber = model.getNumber();
        String date = model.getDate();
        String address = model.getAddress();

        holder.numberText.setText(carNumber);
        holder.dateText.setText(date);
        holder.addressText.setText(address);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }


    /**
     * position must be from 0 to the current size, or List.add throws before c runs.
     */
    public void addItem(HistoryEntry model, int position) {
        entries.add(position, model);
        c(position);
    }

    @Override
    public void d(HistoryViewHolder holder) {
        // clean up the map
        if (holder.googleMap != null) {
            holder.googleMap.a();
            holder.googleMap.a(GoogleMap.MAP_TYPE_NONE);

        }
        super.d(holder);
    }

    /**
     * The entry is removed first, so getItemCount already gives the smaller size when d and a run;
     * position must be a valid index.
     */
    public void removeItem(int position) {
        entries.remove(position);
        d(position);
        a(position, entries.size());
    }

    public static class HistoryViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {
        TextView numberText, dateText, addressText;
        MapView mapView;
        GoogleMap googleMap;

        public HistoryViewHolder(View view) {
            super(view);
            numberText = (TextView) view.findViewById(R.id.number);
            dateText = (TextView) view.findViewById(R.id.date);
            addressText = (TextView) view.findViewById(R.id.address);
            mapView = (MapView) view.findViewById(R.id.map);
        }

        /**
         * Does nothing when the layout has no map view; otherwise onMapReady on this holder runs
         * once the map is available.
         */
        public void initMap() {
            if (mapView != null) {
                mapView.a(null);
                mapView.a();
                mapView.getMapAsync(this);
            }
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            // Reads the static context, so an adapter must have been constructed before any map
            // becomes ready.
            MapsInitializer.initialize(context.getApplicationContext());
            this.googleMap = googleMap;
            // The holder's current position picks the entry, so the marker matches whatever row
            // this holder shows when the map finishes loading; a row no longer shown gets none.
            if (f() == -1) {
                return;
            }
            HistoryEntry entry = entries.get(f());
            // getLat and getLng go straight into LatLng, so the entry must hold numeric
            // coordinates.
            LatLng car = new LatLng(entry.getLat(), entry.getLng());
            this.googleMap.b().a(false);
            GoogleMapOptions op = new GoogleMapOptions();
            op.c(true);
            Bitmap b = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.marker)).getBitmap();
            // The marker drawable is fetched and scaled to 80 by 80 pixels each time a map becomes
            // ready; the cast works only if the drawable is a bitmap.
            Bitmap carMarker = Bitmap.createScaledBitmap(b, 80, 80, false);

            this.googleMap.addMarker(new MarkerOptions().position(car).icon(BitmapDescriptorFactory.fromBitmap(carMarker)).a("parked"));
            this.googleMap.b(CameraUpdateFactory.newLatLngZoom(car, 10));
        }
    }
}
