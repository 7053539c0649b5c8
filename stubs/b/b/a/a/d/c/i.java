/*
 * Stand-in for play-services' IMarkerDelegate (shortened name "i"); no calls are made on it.
 */
package b.b.a.a.d.c;

import android.os.IInterface;

public interface i extends IInterface {
}
