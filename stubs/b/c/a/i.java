/*
 * Stand-in for Hawk's builder (shortened name "i"): build() opens the SharedPreferences store.
 */
package b.c.a;

import android.content.Context;

public class i {

    final Context context;
    q logInterceptor;

    i(Context context) {
        this.context = context;
    }

    /** setLogInterceptor. */
    public i a(q logInterceptor) {
        this.logInterceptor = logInterceptor;
        return this;
    }

    /** build. */
    public void a() {
        g.preferences = context.getSharedPreferences("Hawk2", Context.MODE_PRIVATE);
        g.logInterceptor = logInterceptor;
    }
}
