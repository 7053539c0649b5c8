package app.elmenex.ui;

import android.view.View;

/**
 * Handles clicks on the sheet's OK button.
 */
class OkClickListener implements View.OnClickListener {
    /**
     * The sheet's OK button just closes the sheet.
     */
    final VehicleDetailsDialog dialog;

    OkClickListener(VehicleDetailsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.ba();
    }
}
