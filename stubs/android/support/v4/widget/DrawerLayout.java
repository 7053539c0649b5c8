/*
 * Stand-in for the support library's DrawerLayout: a framework FrameLayout whose drawer is the
 * child laid out with the asked gravity (e.g. layout_gravity="start"). The drawer starts hidden;
 * opening shows it on top of the content, closing hides it again.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    /** DrawerListener; implemented by the drawer toggle. */
    public interface DrawerListener {
    }

    private DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child, Gravity.START)) {
            child.setVisibility(GONE);
        }
    }

    /** Whether the child's layout gravity is set and includes the given one. */
    private static boolean isDrawer(View child, int gravity) {
        int g = ((LayoutParams) child.getLayoutParams()).gravity;
        return g != LayoutParams.UNSPECIFIED_GRAVITY && (g & gravity) == gravity;
    }

    private View drawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i), gravity)) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** isDrawerOpen. */
    public boolean f(int gravity) {
        View drawer = drawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    /** closeDrawer. */
    public void a(int gravity) {
        View drawer = drawer(gravity);
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    /** openDrawer. */
    public void h(int gravity) {
        View drawer = drawer(gravity);
        if (drawer != null) {
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
        }
    }

    /** addDrawerListener. */
    public void a(DrawerListener listener) {
        this.listener = listener;
    }
}
