/*
 * Handles swipes on the saved-vehicle list. A swiped row is removed from the adapter and deleted
 * from the database, and a snackbar offers UNDO through UndoClickListener, which restores both.
 * While a row is being swiped, a coloured background and an icon are painted behind it. This code
 * edits the owner's items, adapter, database, cardMain and paint directly.
 */
package app.elmenex.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.ui.adapter.VehicleListAdapter;
import app.carfinder.core.model.VehicleEntry;

import com.norrerio.findmycar.R;

class SwipeCallback extends android.support.v7.widget.a.h.d {
    final VehicleInfoFragment owner;

    SwipeCallback(VehicleInfoFragment owner, int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
        this.owner = owner;
    }

    @Override
    public boolean b(RecyclerView recyclerView, RecyclerView.x viewHolder, RecyclerView.x target) {
        return false;
    }

    @Override
    public void b(RecyclerView.x viewHolder, int direction) {
        if (viewHolder instanceof VehicleListAdapter.VehicleListViewHolder) {
            // The entry is read before removeItem so its fields are still available for the delete
            // and for undo, and the position is kept so undo can reinsert it at the same index.
            VehicleEntry item = owner.items.get(viewHolder.f());
            final int position = viewHolder.f();
            owner.adapter.removeItem(viewHolder.f());
            // Deletes using type, model, color and registration rather than the id.
            owner.database.deleteVehicle(item.getType(), item.getModel(), item.getColor(), item.getRegistration());

            // Once the last vehicle is removed, the empty-state card is shown again.
            if (owner.items.size() == 0) {
                owner.cardMain.setVisibility(View.VISIBLE);
            }

            Snackbar snackbar = Snackbar.a(owner.coordinatorLayout, " removed from list!", Snackbar.LENGTH_LONG);
            // The listener keeps the removed entry and its old position so UNDO can put it back
            // where it was.
            snackbar.a("UNDO", new UndoClickListener(this, item, position));
            snackbar.e(Color.parseColor("#e74c3c"));
            snackbar.k();
        }
    }

    @Override
    public void a(Canvas canvas, RecyclerView recyclerView, RecyclerView.x viewHolder, float dx, float dy, int actionState, boolean isCurrentlyActive) {
        RectF rectF;

        // Other states than swiping draw only the default.
        if (actionState == android.support.v7.widget.a.h.ACTION_STATE_SWIPE) {
            RectF background;

            View view = viewHolder.b_4;
            // The icon is one third of the row height and is inset by that same third. For
            // example, a 90-pixel row gives a 30 by 30 icon placed 30 pixels from the top and from
            // the edge.
            float height = (view.getBottom() - view.getTop()) / 3.0f;

            // Positive dx is a swipe to the right: green fill from the row's left edge to x = dx
            // with an edit icon. Otherwise the fill is red, from right + dx to the right edge,
            // with a delete icon.
            if (dx > 0.0f) {
                owner.paint.setColor(Color.parseColor("#388E3C"));
                background = new RectF(view.getLeft(), view.getTop(), dx, view.getBottom());
                canvas.drawRect(background, owner.paint);
                rectF = new RectF(view.getLeft() + height, view.getTop() + height, view.getLeft() + (2.0f * height), view.getBottom() - height);
                Bitmap icon = BitmapFactory.decodeResource(owner.u(), R.drawable.ic_edit_white);
                canvas.drawBitmap(icon, null, rectF, owner.paint);
            } else {
                owner.paint.setColor(Color.parseColor("#D32F2F"));
                background = new RectF(view.getRight() + dx, view.getTop(), view.getRight(), view.getBottom());
                canvas.drawRect(background, owner.paint);
                rectF = new RectF(view.getRight() - (2.0f * height), view.getTop() + height, view.getRight() - height, view.getBottom() - height);
                Bitmap icon = BitmapFactory.decodeResource(owner.u(), R.drawable.ic_delete_white);
                canvas.drawBitmap(icon, null, rectF, owner.paint);
            }
        }

        // Runs in every action state, after any background has been painted, so the default
        // drawing is always applied on top.
        super.a(canvas, recyclerView, viewHolder, dx, dy, actionState, isCurrentlyActive);
    }
}
