/*
 * Stand-in for the support library's ItemTouchHelper (shortened name "h"), swipe only. The
 * RecyclerView it is attached to hands it its touch events and lets it draw before the rows: a
 * horizontal drag on a row in an allowed direction is drawn through the callback (which moves the
 * row), and a release past half the row width reports the swipe.
 */
package android.support.v7.widget.a;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.x;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class h {

    public static final int LEFT = 4;
    private static final int RIGHT = 8;
    public static final int ACTION_STATE_SWIPE = 1;

    private final d callback;
    /** The touched row; swiping once the drag has become a swipe. */
    private x holder;
    private boolean swiping;
    private float startX;
    private float startY;
    private float dx;

    public h(d callback) {
        this.callback = callback;
    }

    /** attachToRecyclerView. */
    public void a(RecyclerView view) {
        view.setTouchHelper(this);
    }

    /** Takes each touch event of the RecyclerView; true while a swipe owns the gesture. */
    public boolean onTouch(RecyclerView view, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                holder = view.holderAt(e.getX(), e.getY());
                swiping = false;
                startX = e.getX();
                startY = e.getY();
                dx = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (holder == null) {
                    return false;
                }
                dx = e.getX() - startX;
                if (!swiping) {
                    int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                    swiping = Math.abs(dx) > slop && Math.abs(dx) > Math.abs(e.getY() - startY) && allowed();
                }
                if (swiping) {
                    view.invalidate();
                }
                return swiping;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasSwiping = swiping;
                x row = holder;
                swiping = false;
                holder = null;
                if (wasSwiping) {
                    dx = e.getX() - startX;
                    // The row snaps back at once and fling speed is ignored, unlike the real
                    // helper.
                    row.b_4.setTranslationX(0);
                    view.invalidate();
                    if (e.getActionMasked() == MotionEvent.ACTION_UP && allowed()
                            && Math.abs(dx) > row.b_4.getWidth() / 2f) {
                        callback.b(row, direction());
                    }
                }
                return wasSwiping;
            default:
                return false;
        }
    }

    /** Called by the RecyclerView before its rows are drawn. */
    public void onDraw(Canvas canvas, RecyclerView view) {
        if (swiping) {
            callback.a(canvas, view, holder, dx, 0, ACTION_STATE_SWIPE, true);
        }
    }

    private int direction() {
        return dx < 0 ? LEFT : RIGHT;
    }

    private boolean allowed() {
        return (callback.swipeDirs & direction()) != 0;
    }

    /** ItemTouchHelper.SimpleCallback. */
    public abstract static class d {

        private final int swipeDirs;

        /**
         * dragDirs is ignored, so no row can be dragged, unlike the real SimpleCallback.
         */
        public d(int dragDirs, int swipeDirs) {
            this.swipeDirs = swipeDirs;
        }

        /** onMove. */
        public abstract boolean b(RecyclerView view, x holder, x target);

        /** onSwiped. */
        public abstract void b(x holder, int direction);

        /** onChildDraw: moves the row along with the swipe. */
        public void a(Canvas canvas, RecyclerView view, x holder, float dX, float dY, int actionState,
                boolean isCurrentlyActive) {
            holder.b_4.setTranslationX(dX);
        }
    }
}
