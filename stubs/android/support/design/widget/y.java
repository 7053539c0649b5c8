/*
 * Stand-in for the design library's BottomSheetDialogFragment (shortened name "y"). It is a
 * support Fragment (so a framework android.app.Fragment) that, once its view exists, shows the
 * view in a framework android.app.Dialog placed at the bottom of the window. Cancelling the dialog
 * (back key) dismisses it like ba().
 * It must have no field or member type named a, android or com (see STUBS.md 0.2).
 */
package android.support.design.widget;

import android.app.Dialog;
import android.support.v4.app.l;
import android.support.v4.app.r;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class y extends l {

    private Dialog sheet;

    /** show: adds this fragment (without a container) so its lifecycle runs. */
    public void a(r manager, String tag) {
        manager.manager.beginTransaction().add(this, tag).commit();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (sheet == null) {
            sheet = new Dialog(getActivity());
            sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
            sheet.setContentView(getView());
            sheet.getWindow().setGravity(Gravity.BOTTOM);
            sheet.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            sheet.setOnCancelListener(dialog -> ba());
        }
        sheet.show();
    }

    /** dismiss: closes the dialog and removes the fragment. */
    public void ba() {
        if (sheet != null) {
            sheet.dismiss();
        }
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
