/*
 * Client-side proxy for the map-view delegate interface named in the constructor, built the same
 * way as the fragment proxy. Arguments go into the parcel from s(); calls that return data use
 * a(...) and recycle the reply, and the rest use b(...). The integer codes here differ from the
 * fragment proxy's for similar calls, so codes must not be copied between the two classes.
 */
package com.google.android.gms.maps.a;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class t extends b.b.a.a.d.c.a_2 implements d {

    t(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IMapViewDelegate");
    }

    @Override
    public final void a() throws RemoteException {
        b(3, s());
    }

    @Override
    public final void a(Bundle paramBundle) throws RemoteException {
        Parcel paramParcel1 = s();
        b.b.a.a.d.c.e.a(paramParcel1, paramBundle);
        // Under code 7 a nonzero leading int in the reply means state follows, and the passed
        // bundle is overwritten from it; on zero the bundle is left untouched.
        Parcel paramParcel2 = a(7, paramParcel1);
        if (paramParcel2.readInt() != 0)
            paramBundle.readFromParcel(paramParcel2);
        paramParcel2.recycle();
    }

    @Override
    public final void a(h paramIOnMapReadyCallback) throws RemoteException {
        Parcel paramParcel = s();
        b.b.a.a.d.c.e.a(paramParcel, paramIOnMapReadyCallback);
        b(9, paramParcel);
    }

    @Override
    public final void b() throws RemoteException {
        b(12, s());
    }

    @Override
    public final void b(Bundle paramBundle) throws RemoteException {
        Parcel paramParcel = s();
        b.b.a.a.d.c.e.a(paramParcel, paramBundle);
        b(2, paramParcel);
    }

    @Override
    public final void c() throws RemoteException {
        b(4, s());
    }

    @Override
    public final void d() throws RemoteException {
        b(13, s());
    }

    @Override
    public final b.b.a.a.c.b_2 o() throws RemoteException {
        // No arguments are written for code 8; the view wrapper is read from the reply's binder
        // before the reply is recycled.
        Parcel paramParcel = a(8, s());
        b.b.a.a.c.b_2 viewObjectWrapper = b.b.a.a.c.b_2.a_2.a(paramParcel.readStrongBinder());
        paramParcel.recycle();
        return viewObjectWrapper;
    }

    @Override
    public final void onDestroy() throws RemoteException {
        b(5, s());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        b(6, s());
    }
}
