/*
 * Stand-in for play-services' IPolylineDelegate stub (shortened name "b_2"): turns a binder into
 * an IPolylineDelegate "l", the local one if it lives here, else a proxy to the remote one.
 */
package b.b.a.a.d.c;

import android.os.IBinder;
import android.os.IInterface;

public final class b_2 {

    private static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IPolylineDelegate";

    /** asInterface. */
    public static l a(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof l ? (l) local : new Proxy(binder);
    }

    private static final class Proxy extends a_2 implements l {
        Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
