/*
 * Cancel button handler for the GPS dialog of LocationTracker; it only cancels the dialog and
 * leaves location settings untouched.
 */
package com.norrerio.findmycar.other;

import android.content.DialogInterface;

/**
 * The Class CancelClickListener.
 */
class CancelClickListener implements android.content.DialogInterface.OnClickListener{
    final LocationTracker service;

    CancelClickListener(LocationTracker service) {
        this.service = service;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
