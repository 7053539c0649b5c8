/*
 * Stand-in for the Maps SDK's SupportMapFragment, a support Fragment "l". The real map engine is
 * not here, so its view is a plain light area and its map is the stand-in GoogleMap.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.l;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends l {

    private final GoogleMap map = new GoogleMap();

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(0xFFE8E6E1);
        return view;
    }

    /** getMapAsync: the map is handed over later on the main thread, as the real one does. */
    public void a(final e callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(map));
    }
}
