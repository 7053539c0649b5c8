/*
 * Stand-in for play-services' IMapViewDelegate (shortened name "d"), the binder interface behind
 * a map view; its proxy is t.
 */
package com.google.android.gms.maps.a;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface d extends IInterface {

    /** onResume. */
    void a() throws RemoteException;

    /** onSaveInstanceState. */
    void a(Bundle outState) throws RemoteException;

    /** getMapAsync. */
    void a(h callback) throws RemoteException;

    /** onStart. */
    void b() throws RemoteException;

    /** onCreate. */
    void b(Bundle savedInstanceState) throws RemoteException;

    /** onPause. */
    void c() throws RemoteException;

    /** onStop. */
    void d() throws RemoteException;

    /** getView. */
    b.b.a.a.c.b_2 o() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;
}
