/*
 * Stand-in for the Maps SDK's BitmapDescriptorFactory (shortened name "b_2").
 */
package com.google.android.gms.maps.model;

public class b_2 {

    /** fromResource. */
    public static BitmapDescriptor a(int resourceId) {
        return new BitmapDescriptor(resourceId, null);
    }
}
