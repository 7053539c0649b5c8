/*
 * Stand-in for play-services' IPolylineDelegate (shortened name "l"); no calls are made on it.
 */
package b.b.a.a.d.c;

import android.os.IInterface;

public interface l extends IInterface {
}
