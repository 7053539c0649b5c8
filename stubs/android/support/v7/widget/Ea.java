/*
 * Stand-in for the support library's PopupMenu (shortened name "Ea"), handing on to the
 * framework's android.widget.PopupMenu.
 */
package android.support.v7.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

public class Ea {

    /** OnMenuItemClickListener. */
    public interface b_2 extends PopupMenu.OnMenuItemClickListener {
    }

    private final Context context;
    private final PopupMenu popup;

    public Ea(Context context, View anchor) {
        this.context = context;
        popup = new PopupMenu(context, anchor);
    }

    /** getMenu. */
    public Menu a() {
        return popup.getMenu();
    }

    /** getMenuInflater. */
    public MenuInflater b() {
        return new MenuInflater(context);
    }

    /** show. */
    public void c() {
        popup.show();
    }

    /** setOnMenuItemClickListener. */
    public void a(b_2 listener) {
        popup.setOnMenuItemClickListener(listener);
    }
}
