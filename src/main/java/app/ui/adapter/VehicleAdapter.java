/*
 * Lists vehicles in a RecyclerView; each row shows the type, the model in brackets, the color
 * after a dash, and the registration. A tap on a row's container builds a one-line summary from
 * the tapped entry and sends it, with the registration and id, to the single listener set through
 * setClickListener. When no listener is set, taps are ignored. addItem and removeItem edit the
 * backing list first and then pass the changed position on.
 */
package app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norrerio.findmycar.R;

import java.util.ArrayList;

import app.carfinder.core.model.VehicleEntry;

/**
 * Adapter Class for vehicles.
 */

public class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.VehicleViewHolder> {
    /**
     * Held by reference, so additions and removals here also show in the caller's list.
     */
    ArrayList<VehicleEntry> vehicles;
    Context context;
    /**
     * Null until setClickListener is called; onClick checks it before use.
     */
    VehicleClickListener clickListener;

    public VehicleAdapter(Context context, ArrayList<VehicleEntry> vehicles) {
        this.context = context;
        this.vehicles = vehicles;
    }

    @Override
    public VehicleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_vehicle_info, parent, false);
        return new VehicleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VehicleViewHolder holder, int position) {
        VehicleEntry vehicle = vehicles.get(position);

        String type = vehicle.getType();
        String color = vehicle.getColor();
        String model = vehicle.getModel();
        String registration = vehicle.getRegistration();

        holder.typeText.setText(type);
        // For model "X" and color "Red", the row shows "(X)" and "- Red".
        holder.modelText.setText("(" + model + ")");
        holder.colorText.setText("- " + color);
        holder.registrationText.setText(registration);
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    public class VehicleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView typeText, modelText, colorText, registrationText;
        FrameLayout container;

        public VehicleViewHolder(View view) {
            super(view);

            typeText = (TextView) view.findViewById(R.id.type);
            modelText = (TextView) view.findViewById(R.id.model);
            colorText = (TextView) view.findViewById(R.id.color);
            registrationText = (TextView) view.findViewById(R.id.registration);
            container = (FrameLayout) view.findViewById(R.id.rlt);
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // sends the selected vehicle's details to the listener.
                VehicleEntry vehicleEntry = vehicles.get(f());
                String id = vehicleEntry.getId();
                String type = vehicleEntry.getType();
                String model = vehicleEntry.getModel();
                String color = vehicleEntry.getColor();
                String registration = vehicleEntry.getRegistration();
                // Type "Van", model "X", color "Red" and registration "AB12" give
                // "Van(X),Red,AB12".
                String summary = type + "(" + model + ")," + color + "," + registration;
                clickListener.onItemClick(view, summary, registration, id);
            }
        }
    }

    public void setClickListener(VehicleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface VehicleClickListener {
        void onItemClick(View view, String vehicleDetails, String registration, String id);
    }

    /**
     * position must be from 0 to the list size, or the list throws before c runs.
     */
    public void addItem(VehicleEntry vehicleInfo, int position) {
        vehicles.add(position, vehicleInfo);
        c(position);
    }

    /**
     * Removal comes first, so getItemCount already gives the smaller size when d and a run.
     */
    public void removeItem(int position) {
        vehicles.remove(position);
        d(position);
        a(position, vehicles.size());
    }
}
