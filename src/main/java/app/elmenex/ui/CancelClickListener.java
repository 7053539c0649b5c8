/*
 * On each click, dismisses the owner's separate Dialog and then calls ba(), the same call the
 * sheet's OK button makes.
 */
package app.elmenex.ui;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final VehicleDetailsDialog dialog;

    CancelClickListener(VehicleDetailsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dialog.dismiss();
        dialog.ba();
    }
}
