/*
 * Stand-in for play-services' ICancelableCallback (shortened name "n"), sent as a binder.
 */
package com.google.android.gms.maps.a;

import android.os.IInterface;

public interface n extends IInterface {
}
