/*
 * Client-side proxy for the map-fragment delegate interface named in the constructor. Each method
 * packs its arguments into the parcel from s() in a fixed order and passes it with an integer
 * code: to a(...) when a result is read back, or to b(...) otherwise. Nothing here checks the
 * codes or the argument order, so both must match the remote side exactly. The view-creating call
 * and the save call read their results from the returned parcel and recycle it; the other methods
 * return nothing.
 */
package com.google.android.gms.maps.a;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public final class s extends b.b.a.a.d.c.a_2 implements c {

    s(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    @Override
    public final b.b.a.a.c.b_2 a(
            b.b.a.a.c.b_2 layoutInflater, b.b.a.a.c.b_2 viewGroup, Bundle savedInstanceState)
            throws RemoteException {
        Parcel paramParcel = s();
        b.b.a.a.d.c.e.a(paramParcel, layoutInflater);
        b.b.a.a.d.c.e.a(paramParcel, viewGroup);
        b.b.a.a.d.c.e.a(paramParcel, savedInstanceState);
        // The three wrappers are written in this order under code 4. The returned parcel's binder
        // becomes the wrapper that is returned, and the parcel is recycled only after that read.
        paramParcel = a(4, paramParcel);
        b.b.a.a.c.b_2 viewObjectWrapper = b.b.a.a.c.b_2.a_2.a(paramParcel.readStrongBinder());
        paramParcel.recycle();
        return viewObjectWrapper;
    }

    @Override
    public final void a() throws RemoteException {
        b(5, s());
    }

    @Override
    public final void a(Bundle paramBundle)
            throws RemoteException {
        Parcel paramParcel1 = s();
        b.b.a.a.d.c.e.a(paramParcel1, paramBundle);
        // Under code 10 the reply starts with an int that flags whether state follows. When it is
        // nonzero, the caller's own bundle is refilled in place, so the passed bundle doubles as
        // the output.
        Parcel paramParcel2 = a(10, paramParcel1);
        if (paramParcel2.readInt() != 0)
            paramBundle.readFromParcel(paramParcel2);
        paramParcel2.recycle();
    }

    @Override
    public final void a(b.b.a.a.c.b_2 iObjectWrapper,
                                      GoogleMapOptions googleMapOptions, Bundle bundle)
            throws RemoteException {
        Parcel paramParcel = s();
        b.b.a.a.d.c.e.a(paramParcel, iObjectWrapper);
        b.b.a.a.d.c.e.a(paramParcel, googleMapOptions);
        b.b.a.a.d.c.e.a(paramParcel, bundle);
        b(2, paramParcel);
    }

    @Override
    public final void a(h paramIOnMapReadyCallback) throws RemoteException {
        Parcel paramParcel = s();
        b.b.a.a.d.c.e.a(paramParcel, paramIOnMapReadyCallback);
        b(12, paramParcel);
    }

    @Override
    public final void b() throws RemoteException {
        b(15, s());
    }

    @Override
    public final void b(Bundle paramBundle) throws RemoteException {
        Parcel paramParcel = s();
        b.b.a.a.d.c.e.a(paramParcel, paramBundle);
        b(3, paramParcel);
    }

    @Override
    public final void c() throws RemoteException {
        b(6, s());
    }

    @Override
    public final void d() throws RemoteException {
        b(16, s());
    }

    @Override
    public final void f() throws RemoteException {
        b(7, s());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        b(8, s());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        b(9, s());
    }
}
