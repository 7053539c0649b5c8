/*
 * Stand-in for play-services' IMarkerDelegate stub (shortened name "j"): turns a binder into an
 * IMarkerDelegate "i", the local one if it lives here, else a proxy to the remote one.
 */
package b.b.a.a.d.c;

import android.os.IBinder;
import android.os.IInterface;

public final class j {

    private static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    /** asInterface. */
    public static i a(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof i ? (i) local : new Proxy(binder);
    }

    private static final class Proxy extends a_2 implements i {
        Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
