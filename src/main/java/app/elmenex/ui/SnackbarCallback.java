/*
 * When a(Snackbar, int) is called and the owner's items list is empty, it calls e() on f() of the
 * owner's d(). The one-argument a(Snackbar) does nothing.
 */
package app.elmenex.ui;

import android.support.design.widget.Snackbar;

class SnackbarCallback extends Snackbar.a_2 {
    final HistorySwipeCallback owner;

    SnackbarCallback(HistorySwipeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a(Snackbar snack, int event) {
        if (owner.owner.items.size() == 0) {
            owner.owner.d().f().e();

        }
    }

    @Override
    public void a(Snackbar snack) {
    }
}
