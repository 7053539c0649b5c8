/*
 * Stand-in for play-services' IUiSettingsDelegate proxy (shortened name "k"), handing on to the
 * remote binder through the base proxy.
 */
package com.google.android.gms.maps.a;

import android.os.IBinder;

final class k extends b.b.a.a.d.c.a_2 implements e {

    k(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }
}
