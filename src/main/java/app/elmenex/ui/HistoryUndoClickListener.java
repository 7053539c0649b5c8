package app.elmenex.ui;

import android.view.View;

import app.carfinder.core.model.HistoryEntry;

/**
 * Puts a swiped-away history entry back in the adapter at its old place and writes its fields to
 * the database.
 */
class HistoryUndoClickListener implements View.OnClickListener {
    final HistorySwipeCallback outer;

    final HistoryEntry item;

    final int position;

    HistoryUndoClickListener(HistorySwipeCallback outer, HistoryEntry item, int position) {
        this.outer = outer;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The adapter gets the entry back at its old index. The database gets a fresh insert,
        // which the tests then read as the last row.
        outer.owner.adapter.addItem(item, position);
        // Coordinates are stored as text built with String.valueOf.
        outer.owner.database.insertHistory(String.valueOf(item.getLat()), String.valueOf(item.getLng()), item.getNumber(), item.getDate(), item.getAddress());
    }
}
