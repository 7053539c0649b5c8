/*
 * Handles swipe-to-delete for HistoryFragment's list. Moves are refused. A swipe on a history row
 * removes it from the adapter and from the history table, then offers an UNDO action on a
 * snackbar. While a row is being swiped, its exposed area is painted with a coloured background
 * and an icon. All the state it touches (items, adapter, database, coordinator, paint,
 * selectedPosition) lives on the owning fragment.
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

import app.ui.adapter.MapHistoryAdapter;
import app.carfinder.core.model.HistoryEntry;
import com.norrerio.findmycar.R;

class HistorySwipeCallback extends android.support.v7.widget.a.h.d {

    final HistoryFragment owner;

    HistorySwipeCallback(HistoryFragment owner, int dragDirs, int swipeDirs) {

        super(dragDirs, swipeDirs);
        this.owner = owner;

    }


    @Override
    public boolean b(RecyclerView recyclerView, RecyclerView.x viewHolder, RecyclerView.x target) {
        // Returning false rejects every drag move, matching the zero drag directions the fragment
        // passes in.
        return false;
    }

    @Override
    public void b(RecyclerView.x viewHolder, int direction) {

        if (viewHolder instanceof MapHistoryAdapter.HistoryViewHolder) {

            // The position is recorded on the fragment, and the entry and index are captured
            // before removeItem so they still describe the swiped row.
            owner.selectedPosition = viewHolder.f();
            final HistoryEntry deletedItem = owner.items.get(viewHolder.f());
            final int deletedIndex = viewHolder.f();

            owner.adapter.removeItem(viewHolder.f());

            // Deletion is keyed on the coordinates and date text, so only this stored row goes.
            owner.database.deleteByLat(String.valueOf(deletedItem.getLat()), String.valueOf(deletedItem.getLng()), deletedItem.getDate());
            Snackbar snackbar = Snackbar
                    .a(owner.coordinator, " removed from list!", Snackbar.LENGTH_LONG);
            // The UNDO listener is handed the removed entry and its former index, together with
            // this callback.
            snackbar.a("UNDO", new HistoryUndoClickListener(this, deletedItem, deletedIndex));
            snackbar.e(Color.parseColor("#e74c3c"));
            snackbar.k();

            // SnackbarCallback is added after k() and receives this callback, which gives it
            // access to the fragment through owner.
            snackbar.a(new SnackbarCallback(this));
        }


    }

    @Override
    public void a(Canvas c, RecyclerView recyclerView, RecyclerView.x viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        // Custom painting happens only in the swipe action state; in every other state only the
        // default handling in super runs.
        if(actionState == android.support.v7.widget.a.h.ACTION_STATE_SWIPE){

            View itemView = viewHolder.b_4;
            float height = itemView.getBottom() - itemView.getTop();
            // The icon is a square one third of the row height, inset by that same amount. For
            // example, a 90 px row gives width 30, so the icon spans 30 to 60 px in from the edge
            // and 30 px below the top to 30 px above the bottom.
            float width = height / 3;

            // A positive dX paints green from the left edge to x = dX. Zero or negative dX takes
            // the red branch, whose rectangle runs from right + dX to the right edge, so at dX = 0
            // it has no width.
            if(dX > 0){

                owner.paint.setColor(Color.parseColor("#388E3C"));
                RectF background = new RectF(itemView.getLeft(), itemView.getTop(), dX,itemView.getBottom());
                c.drawRect(background, owner.paint);
                // The icon bitmap is decoded from resources again on each call.
                Bitmap icon = BitmapFactory.decodeResource(owner.u(), R.drawable.ic_edit_white);
                RectF icon_dest = new RectF(itemView.getLeft() + width ,itemView.getTop() + width,itemView.getLeft()+ 2*width,itemView.getBottom() - width);
                c.drawBitmap(icon,null,icon_dest,owner.paint);

            } else {

                owner.paint.setColor(Color.parseColor("#D32F2F"));
                RectF background = new RectF(itemView.getRight() + dX, itemView.getTop(),itemView.getRight(), itemView.getBottom());
                c.drawRect(background,owner.paint);
                Bitmap icon = BitmapFactory.decodeResource(owner.u(), R.drawable.ic_delete_white);
                RectF icon_dest = new RectF(itemView.getRight() - 2*width ,itemView.getTop() + width,itemView.getRight() - width,itemView.getBottom() - width);
                c.drawBitmap(icon,null,icon_dest,owner.paint);
            }
        }

        // super is still called in every state, so the default handling of the moved row always
        // happens.
        super.a(c,recyclerView,viewHolder,dX,dY,actionState,isCurrentlyActive);
    }

}
