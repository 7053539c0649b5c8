/*
 * Stand-in for the support library's LinearLayoutManager. The stand-in RecyclerView lays its rows
 * out itself (vertically), so the manager is only kept.
 */
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context) {
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
