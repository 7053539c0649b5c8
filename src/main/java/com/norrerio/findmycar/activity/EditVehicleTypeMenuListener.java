/*
 * Handles a choice from EditVehicleActivity's vehicle-type popup, reaching the activity through
 * the owning popup listener. Each of the three known item ids writes its fixed label into the type
 * field.
 */
package com.norrerio.findmycar.activity;

import android.support.v7.widget.Ea;
import android.view.MenuItem;

import com.norrerio.findmycar.R;

class EditVehicleTypeMenuListener implements Ea.b_2
{
    final EditVehicleTypePopupListener owner;

    EditVehicleTypeMenuListener(final EditVehicleTypePopupListener owner)
    {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item)
    {
        // Every branch returns false. An unknown id leaves the type field unchanged.
        switch(item.getItemId())
        {
            case R.id.two:
            {
                this.owner.activity.typeField.setText("2 Wheeler");

                return false;
            }
            case R.id.three:
            {
                this.owner.activity.typeField.setText("3 Wheeler");

                return false;
            }
            case R.id.four:
            {
                this.owner.activity.typeField.setText("4 Wheeler");

                return false;
            }
            default:
            {
                return false;
            }
        }

    }
}
