/*
 * Stand-in for the Maps SDK's PolylineOptions (shortened name "j"): the line's points, and a
 * Parcel form of them.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class j implements Parcelable {

    public final List<LatLng> points = new ArrayList<>();

    public j add(LatLng... more) {
        Collections.addAll(points, more);
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only points are written here, unlike the Maps SDK, which also parcels width, color and
        // other options.
        out.writeInt(points.size());
        for (LatLng p : points) {
            out.writeDouble(p.latitude);
            out.writeDouble(p.longitude);
        }
    }
}
