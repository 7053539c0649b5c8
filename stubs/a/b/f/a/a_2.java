/*
 * Stand-in for the support library's ContextCompat (shortened name "a_2"), handing on to the
 * framework's Context.checkSelfPermission.
 */
package a.b.f.a;

import android.content.Context;

public class a_2 {

    /** checkSelfPermission. */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
