/*
 * Reverses one swipe deletion: puts the captured entry back into the adapter at its old index,
 * inserts its type, model, colour and registration into the database again, and hides the empty
 * card.
 */
package com.norrerio.findmycar.activity;

import android.view.View;

import app.carfinder.core.model.VehicleEntry;

class UndoClickListener implements android.view.View.OnClickListener{
    final SwipeToDeleteCallback outer;
    final VehicleEntry item;
    final int position;

    UndoClickListener(SwipeToDeleteCallback outer, VehicleEntry item, int position) {
        this.outer = outer;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        // restore the deleted item in the list and in the database
        outer.activity.adapter.addItem(item,position);
        outer.activity.dbHelper.insertVehicle(item.getType(),item.getModel(),item.getColor(),item.getRegistration());
        // A size is never negative, so this branch runs and hides the card on every undo.
        if(outer.activity.vehicles.size()>=0)
        {
            outer.activity.emptyCard.setVisibility(android.view.View.GONE);
        }
    }

}
