/*
 * On click, builds a popup anchored to the clicked view, inflates the popmenu resource into it,
 * and registers an EditVehicleTypeMenuListener so that a selection fills EditVehicleActivity's
 * type field.
 */
package com.norrerio.findmycar.activity;

import android.annotation.SuppressLint;
import android.support.v7.widget.Ea;
import android.view.View;

import com.norrerio.findmycar.R;

class EditVehicleTypePopupListener implements View.OnClickListener
{
    final EditVehicleActivity activity;

    EditVehicleTypePopupListener(final EditVehicleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    @SuppressLint(value={"RestrictedApi"})
    public void onClick(final View v)
    {
        final Ea popup = new Ea(this.activity, v);
        popup.b().inflate(R.menu.popmenu, popup.a());
        popup.c();
        popup.a(new EditVehicleTypeMenuListener(this));
    }
}
