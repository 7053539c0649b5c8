/*
 * Stand-in for the Maps SDK's GoogleMap under its plain name: the map "c" plus the map type.
 */
package com.google.android.gms.maps;

public class GoogleMap extends c {

    public static final int MAP_TYPE_NONE = 0;

    public int mapType = 1;

    /** setMapType. */
    public void a(int type) {
        mapType = type;
    }
}
