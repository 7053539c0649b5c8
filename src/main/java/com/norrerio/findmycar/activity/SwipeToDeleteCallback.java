/*
 * Handles swipes on the vehicle rows of VehicleInfoActivity, using that activity's vehicles list,
 * adapter, dbHelper, paint and views. A swiped VehicleViewHolder row is removed from the adapter
 * and the database, and a snackbar offers an UNDO wired to UndoClickListener. While actionState is
 * ACTION_STATE_SWIPE, a coloured strip with an edit or delete icon is drawn behind the row.
 */
package com.norrerio.findmycar.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.ui.adapter.VehicleAdapter;
import app.carfinder.core.model.VehicleEntry;
import com.norrerio.findmycar.R;

class SwipeToDeleteCallback extends android.support.v7.widget.a.h.d {
    final VehicleInfoActivity activity;

    SwipeToDeleteCallback(VehicleInfoActivity outer, int dragDirs, int swipeDirs) {
        super(dragDirs,swipeDirs);
        activity = outer;
    }

    @Override
    public boolean b(RecyclerView recyclerView, RecyclerView.x viewHolder, RecyclerView.x viewHolder1) {
        return false;// items are never moved
    }

    @Override
    public void b(RecyclerView.x viewHolder, int i) {
        // Other holder types are ignored, so swiping them deletes nothing.
        if (viewHolder instanceof VehicleAdapter.VehicleViewHolder) {
            // get the removed item to restore it on undo
            VehicleEntry item = activity.vehicles.get(viewHolder.f());
            // backup of removed position for undo purpose

            final int deletedIndex = viewHolder.f();

            // The entry and its index are captured before removeItem, so the undo and the database
            // delete use the swiped row and not whatever moves into its place.
            activity.adapter.removeItem(viewHolder.f());
            // Deletion is keyed by all of the vehicle's columns, so only its own row goes.
            activity.dbHelper.deleteVehicle(item.getType(), item.getModel(), item.getColor(), item.getRegistration());
            // Checked after the removal: removing the only row, going from 1 to 0, reveals the
            // empty card.
            if (activity.vehicles.size() == 0) {
                activity.emptyCard.setVisibility(View.VISIBLE);
            }
            // showing snack bar with Undo option
            Snackbar snackbar = Snackbar
                    .make(activity.coordinatorLayout, " removed from list!", Snackbar.LENGTH_LONG);
            // The listener keeps this callback to reach the activity, plus the entry and its old
            // index for reinsertion.
            snackbar.setAction("UNDO", new UndoClickListener(this,item, deletedIndex));
            snackbar.e(Color.parseColor("#e74c3c"));
            snackbar.k();
        }
    }

    @Override
    public void a(Canvas canvas, RecyclerView recyclerView, RecyclerView.x viewHolder, float dX, float dY,  int actionState, boolean isCurrentlyActive)
    {
        if(actionState == android.support.v7.widget.a.h.ACTION_STATE_SWIPE)
        {
            View itemView = viewHolder.b_4;
            // The icon is a square a third of the row height: for a 90 px row the width is 30, so
            // the icon spans 30 to 60 px in from the edge and from the top.
            float height = itemView.getBottom() - itemView.getTop();
            float width = height / 3;
            if(dX > 0){ //Swipe to right

                activity.paint.setColor(Color.parseColor("#388E3C"));
                // The fill runs from the row's left edge to x = dX, the distance swiped so far.
                RectF background = new RectF(itemView.getLeft(), itemView.getTop(), dX,itemView.getBottom());
                canvas.drawRect(background,activity.paint);
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_edit_white);
                RectF icon_dest = new RectF(itemView.getLeft() + width, itemView.getTop() + width,itemView.getLeft()+ 2*width,itemView.getBottom() - width);
                canvas.drawBitmap(bitmap,null,icon_dest,activity.paint);

            } else { //swipe to left

                // A dX of 0 also lands here: the strip then has no width, yet the delete icon is
                // still drawn.
                activity.paint.setColor(Color.parseColor("#D32F2F"));
                // dX is negative here: with right = 1080 and dX = -200, the strip covers x from
                // 880 to 1080.
                RectF background = new RectF(itemView.getRight() + dX, itemView.getTop(),itemView.getRight(), itemView.getBottom());
                canvas.drawRect(background,activity.paint);
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_delete_white);
                RectF icon_dest = new RectF(itemView.getRight() - 2*width,itemView.getTop() + width,itemView.getRight() - width,itemView.getBottom() - width);
                canvas.drawBitmap(bitmap,null,icon_dest,activity.paint);
            }
        }

        super. a(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }


}
