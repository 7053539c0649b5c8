/*
 * Stand-in for the Maps SDK's MapsInitializer. The stand-in maps need no set-up, so it reports
 * success (ConnectionResult.SUCCESS, 0).
 */
package com.google.android.gms.maps;

import android.content.Context;

public class MapsInitializer {

    public static int initialize(Context context) {
        return 0;
    }
}
