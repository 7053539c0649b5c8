/*
 * Stand-in for the support library's AlertDialog (shortened name "n"). Only its Builder (a_2) is
 * used; it hands on to the framework's android.app.AlertDialog.Builder.
 */
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class n {

    /** AlertDialog.Builder. */
    public static class a_2 {

        private final AlertDialog.Builder builder;

        public a_2(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        /** setTitle. */
        public a_2 b(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        /** setMessage. */
        public a_2 a(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        /** setPositiveButton. */
        public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        /** setNegativeButton. */
        public a_2 a(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        /** show. */
        public AlertDialog c() {
            return builder.show();
        }
    }
}
