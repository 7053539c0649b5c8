/*
 * Stand-in for the support library's FragmentTransaction (shortened name "E"), handing on to the
 * framework's android.app.FragmentTransaction.
 */
package android.support.v4.app;

import android.app.FragmentTransaction;

public class E {

    final FragmentTransaction transaction;

    E(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** setCustomAnimations; the framework loads them as animators. */
    public E a(int enter, int exit) {
        transaction.setCustomAnimations(enter, exit);
        return this;
    }

    /** replace. */
    public E a(int containerId, l fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    /** addToBackStack. */
    public E a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** commit. */
    public int a() {
        return transaction.commit();
    }
}
