package app.elmenex.ui;

import android.view.View;

import app.ui.adapter.VehicleListAdapter;

/**
 * Passes the id of a tapped vehicle to the host; the details and registration arguments are
 * ignored.
 */
class ItemSelectionListener implements VehicleListAdapter.VehicleActionListener {
    final VehicleInfoFragment owner;

    ItemSelectionListener(VehicleInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, String vehicleDetails, String registration, String id) {
        owner.vehicleSelectListener.onVehicleSelected(id);
    }
}
