package com.google.android.gms.maps.a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class r extends b.b.a.a.d.c.a_2 implements b_2 {

    r(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    @Override
    public final b.b.a.a.d.c.i a(com.google.android.gms.maps.model.g markerOptions) throws RemoteException {
        Parcel paramParcel = s();
        b.b.a.a.d.c.e.a(paramParcel, markerOptions);
        paramParcel = a(11, paramParcel);
        b.b.a.a.d.c.i iMarker = b.b.a.a.d.c.j.a(paramParcel.readStrongBinder());
        paramParcel.recycle();
        return iMarker;
    }

    @Override
    public final b.b.a.a.d.c.l a(com.google.android.gms.maps.model.j polylineOptions) throws RemoteException {
        Parcel paramParcel = s();
        b.b.a.a.d.c.e.a(paramParcel, polylineOptions);
        paramParcel = a(9, paramParcel);
        b.b.a.a.d.c.l polyLine = b.b.a.a.d.c.b_2.a(paramParcel.readStrongBinder());
        paramParcel.recycle();
        return polyLine;
    }

    @Override
    public final void a(b.b.a.a.c.b_2 paramIObjectWrapper) throws RemoteException {
        Parcel paramParcel = s();
        b.b.a.a.d.c.e.a(paramParcel, paramIObjectWrapper);
        b(4, paramParcel);
    }

    @Override
    public final void a(b.b.a.a.c.b_2 objectWrapper, n callback) throws RemoteException {
        Parcel paramParcel = s();
        b.b.a.a.d.c.e.a(paramParcel, objectWrapper);
        b.b.a.a.d.c.e.a(paramParcel, callback);
        b(6, paramParcel);
    }

    @Override
    public final void b(b.b.a.a.c.b_2 paramIObjectWrapper) throws RemoteException {
        Parcel paramParcel = s();
        b.b.a.a.d.c.e.a(paramParcel, paramIObjectWrapper);
        b(5, paramParcel);
    }

    @Override
    public final void c(int maptype) throws RemoteException {
        Parcel paramParcel = s();
        paramParcel.writeInt(maptype);
        b(16, paramParcel);
    }

    @Override
    public final void clear() throws RemoteException {
        b(14, s());
    }

    @Override
    public final void f(boolean enabled) throws RemoteException {
        Parcel paramParcel = s();
        b.b.a.a.d.c.e.a(paramParcel, enabled);
        b(22, paramParcel);
    }

    @Override
    public final e m() throws RemoteException {
        Parcel paramParcel = a(25, s());
        IBinder binder = paramParcel.readStrongBinder();
        e iUiSettingsDelegate;

        if (binder == null)
            iUiSettingsDelegate = null;

        else {
            IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
            iUiSettingsDelegate = (iinterface instanceof e) ? (e)iinterface : new k(binder);
        }
        paramParcel.recycle();
        return iUiSettingsDelegate;
    }
}
