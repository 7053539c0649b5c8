/*
 * UNDO action for a swiped-away vehicle. It puts the entry back in the adapter at its old
 * position, inserts its type, model, color and registration into the database again, and hides the
 * empty-state card.
 */
package app.elmenex.ui;

import android.view.View;

import app.carfinder.core.model.VehicleEntry;

class UndoClickListener implements View.OnClickListener {
    final SwipeCallback outer;

    final VehicleEntry item;

    final int position;

    UndoClickListener(SwipeCallback outer, VehicleEntry item, int position) {
        this.outer = outer;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        outer.owner.adapter.addItem(item, position);
        outer.owner.database.insertVehicle(item.getType(), item.getModel(), item.getColor(), item.getRegistration());

        if (outer.owner.items.size() >= 0) {
            outer.owner.cardMain.setVisibility(View.GONE);
        }
    }
}
