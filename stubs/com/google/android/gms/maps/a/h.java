/*
 * Stand-in for play-services' IOnMapReadyCallback (shortened name "h"), sent as a binder.
 */
package com.google.android.gms.maps.a;

import android.os.IInterface;

public interface h extends IInterface {
}
