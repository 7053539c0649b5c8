package app.elmenex.ui;

import android.view.View;

import app.elmenex.model.VehicleItem;

/**
 * Restores a swiped-away vehicle at its old index in the adapter and writes it back to the
 * database.
 */
class UndoClickListener implements View.OnClickListener {
    final SwipeCallback outer;

    final VehicleItem item;

    final int position;

    UndoClickListener(SwipeCallback outer, VehicleItem item, int position) {
        this.outer = outer;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        outer.owner.adapter.addItem(item, position);
        // The info field is not passed back on reinsert.
        outer.owner.database.insertVehicle(item.getId(), item.getName(), item.getDate(), item.getLocation());

        // A size is never negative, so this always hides the empty-state card.
        if (outer.owner.items.size() >= 0) {
            outer.owner.cardMain.setVisibility(View.GONE);
        }
    }
}
