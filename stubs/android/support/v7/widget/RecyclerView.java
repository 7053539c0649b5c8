/*
 * Stand-in for the support library's RecyclerView: a vertical framework LinearLayout that shows
 * one row (a holder's item view) per adapter item, all at once, with no recycling or scrolling.
 * The adapter's notify calls add, remove or rebind rows. An attached ItemTouchHelper
 * (android.support.v7.widget.a.h) gets the touch events and draws under the rows.
 */
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.a.h;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {

    /** Holders of the shown rows, in the same order as the child views. */
    private final List<x> rows = new ArrayList<>();
    private LayoutManager layoutManager;
    private Adapter<?> adapter;
    private h touchHelper;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** Drops the rows of the old adapter, then shows one row per item of the new one. */
    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            while (!rows.isEmpty()) {
                this.adapter.d(0);
            }
            this.adapter.host = null;
        }
        this.adapter = adapter;
        adapter.host = this;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.c(i);
        }
    }

    /** Called by ItemTouchHelper.attachToRecyclerView. */
    public void setTouchHelper(h touchHelper) {
        this.touchHelper = touchHelper;
        setWillNotDraw(false);
    }

    /** The holder whose row is under the point (in this view's coordinates), or null. */
    public x holderAt(float px, float py) {
        for (x row : rows) {
            View v = row.b_4;
            if (px >= v.getLeft() && px < v.getRight() && py >= v.getTop() && py < v.getBottom()) {
                return row;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return touchHelper != null && touchHelper.onTouch(this, e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (touchHelper == null) {
            return super.onTouchEvent(e);
        }
        touchHelper.onTouch(this, e);
        return true;
    }

    /** Runs before the rows are drawn, so the helper paints under them. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (touchHelper != null) {
            touchHelper.onDraw(canvas, this);
        }
    }

    /** LayoutManager; only kept. */
    public abstract static class LayoutManager {
    }

    /** ViewHolder (shortened name). */
    public abstract static class x {

        /** itemView. */
        public final View b_4;

        public x(View itemView) {
            b_4 = itemView;
        }

        /** getAdapterPosition: the row's index in its RecyclerView, or -1 when not shown. */
        public final int f() {
            return b_4.getParent() instanceof RecyclerView ? ((ViewGroup) b_4.getParent()).indexOfChild(b_4) : -1;
        }
    }

    /** ViewHolder (plain name). */
    public abstract static class ViewHolder extends x {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        private RecyclerView host;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** onViewRecycled. */
        public void d(VH holder) {
        }

        /** notifyDataSetChanged: shows the rows again, one per item. */
        public final void c() {
            if (host != null) {
                host.setAdapter(this);
            }
        }

        /** notifyItemInserted: makes, shows and binds a new row. */
        public final void c(int position) {
            if (host == null) {
                return;
            }
            VH holder = onCreateViewHolder(host, 0);
            host.rows.add(position, holder);
            host.addView(holder.b_4, position);
            onBindViewHolder(holder, position);
        }

        /** notifyItemRemoved: drops the row and recycles its holder. */
        @SuppressWarnings("unchecked")
        public final void d(int position) {
            if (host == null) {
                return;
            }
            VH holder = (VH) host.rows.remove(position);
            host.removeView(holder.b_4);
            d(holder);
        }

        /** notifyItemRangeChanged: rebinds the shown rows in the range. */
        @SuppressWarnings("unchecked")
        public final void a(int start, int count) {
            if (host == null) {
                return;
            }
            for (int i = start; i < Math.min(start + count, host.rows.size()); i++) {
                onBindViewHolder((VH) host.rows.get(i), i);
            }
        }
    }
}
