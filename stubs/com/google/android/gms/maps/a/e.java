/*
 * Stand-in for play-services' IUiSettingsDelegate (shortened name "e"); no calls are made on it.
 */
package com.google.android.gms.maps.a;

import android.os.IInterface;

public interface e extends IInterface {
}
