/*
 * Stand-in for play-services' IMapFragmentDelegate (shortened name "c"), the binder interface
 * behind a map fragment; its proxy is s.
 */
package com.google.android.gms.maps.a;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public interface c extends IInterface {

    /** onCreateView. */
    b.b.a.a.c.b_2 a(b.b.a.a.c.b_2 inflater, b.b.a.a.c.b_2 container, Bundle savedInstanceState) throws RemoteException;

    /** onResume. */
    void a() throws RemoteException;

    /** onSaveInstanceState. */
    void a(Bundle outState) throws RemoteException;

    /** onInflate. */
    void a(b.b.a.a.c.b_2 activity, GoogleMapOptions options, Bundle savedInstanceState) throws RemoteException;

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

    /** onDestroyView. */
    void f() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;
}
