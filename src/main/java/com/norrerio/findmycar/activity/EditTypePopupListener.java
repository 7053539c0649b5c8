/*
 * On click, builds a popup anchored to the clicked view, inflates the popmenu resource into it,
 * and registers an EditTypeMenuListener so that a selection fills EditActivity's type field.
 */
package com.norrerio.findmycar.activity;

import android.annotation.SuppressLint;
import android.support.v7.widget.Ea;
import android.view.View;

import com.norrerio.findmycar.R;

class EditTypePopupListener implements View.OnClickListener
{
    final EditActivity activity;

    EditTypePopupListener(final EditActivity activity)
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
        popup.a(new EditTypeMenuListener(this));
    }
}
