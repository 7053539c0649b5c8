package app.elmenex.ui;

import android.view.View;

/**
 * Forwards clear-history clicks to the host activity, which does the actual clearing.
 */
class ClearHistoryClickListener implements View.OnClickListener {
    final VehicleInfoFragment owner;

    ClearHistoryClickListener(VehicleInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.refreshListener.onClearRequested();
    }
}
