/*
 * Stand-in for play-services' IGoogleMapDelegate (shortened name "b_2"), the binder interface
 * behind the map; its proxy is r.
 */
package com.google.android.gms.maps.a;

import android.os.IInterface;
import android.os.RemoteException;

public interface b_2 extends IInterface {

    /** addMarker. */
    b.b.a.a.d.c.i a(com.google.android.gms.maps.model.g options) throws RemoteException;

    /** addPolyline. */
    b.b.a.a.d.c.l a(com.google.android.gms.maps.model.j options) throws RemoteException;

    /** moveCamera. */
    void a(b.b.a.a.c.b_2 cameraUpdate) throws RemoteException;

    /** animateCamera with a callback. */
    void a(b.b.a.a.c.b_2 cameraUpdate, n callback) throws RemoteException;

    /** animateCamera. */
    void b(b.b.a.a.c.b_2 cameraUpdate) throws RemoteException;

    /** setMapType. */
    void c(int type) throws RemoteException;

    void clear() throws RemoteException;

    /** setMyLocationEnabled. */
    void f(boolean enabled) throws RemoteException;

    /** getUiSettings. */
    e m() throws RemoteException;
}
