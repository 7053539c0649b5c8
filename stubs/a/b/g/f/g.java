/*
 * Stand-in for the support library's SupportMenuInflater (shortened name "g"): the framework's
 * android.view.MenuInflater.
 */
package a.b.g.f;

import android.content.Context;
import android.view.MenuInflater;

public class g extends MenuInflater {

    public g(Context context) {
        super(context);
    }
}
