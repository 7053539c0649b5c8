package app.elmenex.ui;

import android.view.View;

/**
 * Forwards clicks on the add-vehicle card to the host activity, which opens the new-vehicle form.
 */
class AddVehicleClickListener implements View.OnClickListener {
    final VehicleInfoFragment owner;

    AddVehicleClickListener(VehicleInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The owner's addVehicleListener must be set before this card can be clicked.
        owner.addVehicleListener.onAddVehicleRequested();
    }
}
