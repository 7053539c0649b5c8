/*
 * Stand-in for play-services' IObjectWrapper (shortened name "b_2"), an object sent as a binder.
 */
package b.b.a.a.c;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface b_2 extends IInterface {

    /** Stub: turns a binder back into a wrapper, the local one if it lives here. */
    abstract class a_2 extends Binder implements b_2 {

        private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

        /** asInterface. */
        public static b_2 a(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof b_2 ? (b_2) local : new Proxy(binder);
        }

        private static final class Proxy extends b.b.a.a.d.c.a_2 implements b_2 {
            Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }
        }
    }
}
