/*
 * Stand-in for the Maps SDK's MapView, a FrameLayout. The real map engine is not here, so it
 * shows a plain light area and its map is the stand-in GoogleMap.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE8E6E1);
    }

    /** onCreate: there is no map state to restore. */
    public void a(Bundle savedInstanceState) {
    }

    /** onResume: there is no map engine to resume. */
    public void a() {
    }

    /** The map is handed over later on the main thread, as the real one does. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
