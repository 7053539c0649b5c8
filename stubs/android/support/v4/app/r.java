/*
 * Stand-in for the support library's FragmentManager (shortened name "r"), handing on to the
 * framework's android.app.FragmentManager.
 */
package android.support.v4.app;

import android.app.FragmentManager;

public class r {

    public final FragmentManager manager;

    public r(FragmentManager manager) {
        this.manager = manager;
    }

    /** popBackStackImmediate. */
    public boolean a(String name, int flags) {
        return manager.popBackStackImmediate(name, flags);
    }

    /** beginTransaction. */
    public E a() {
        return new E(manager.beginTransaction());
    }

    /** getBackStackEntryCount. */
    public int b() {
        return manager.getBackStackEntryCount();
    }

    /** popBackStack. */
    public void e() {
        manager.popBackStack();
    }

    /** findFragmentById. */
    public l a(int id) {
        return (l) manager.findFragmentById(id);
    }
}
