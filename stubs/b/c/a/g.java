/*
 * Stand-in for the Hawk key-value store's facade (shortened name "g"). Values are kept as strings
 * in the app's SharedPreferences, so they survive a restart.
 */
package b.c.a;

import android.content.Context;
import android.content.SharedPreferences;

public class g {

    static SharedPreferences preferences;
    static q logInterceptor;

    /** init: returns the builder that opens the store. */
    public static i a(Context context) {
        return new i(context);
    }

    /** get: the stored value, or the default when the key is not set. */
    @SuppressWarnings("unchecked")
    public static <T> T a(String key, T defaultValue) {
        // Values come back as strings here; Hawk returns the type that was put.
        Object value = preferences.getAll().get(key);
        return value == null ? defaultValue : (T) value;
    }

    /** put: a null value removes the key. */
    public static <T> boolean b(String key, T value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        if (logInterceptor != null) {
            logInterceptor.a("put " + key);
        }
        return editor.commit();
    }
}
