/*
 * Stand-in for the Maps SDK's MarkerOptions (shortened name "g"): the marker's position, title and
 * icon, and a Parcel form of the position and title. MarkerOptions adds the plain-named setters.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class g implements Parcelable {

    public LatLng position;
    public String title;
    public BitmapDescriptor icon;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(position.latitude);
        out.writeDouble(position.longitude);
        out.writeString(title);
    }
}
