/*
 * Click handler for the cancel button in HomeFragment's location dialog; a click only dismisses
 * that dialog.
 */
package app.elmenex.ui;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final HomeFragment owner;

    DismissClickListener(HomeFragment hf) {

        owner = hf;

    }

    @Override
    public void onClick(View v) {


        owner.gpsDialog.dismiss();

    }
}
