/*
 * Stand-in for the Maps SDK's GoogleMapOptions: it keeps lite mode and writes it to a Parcel.
 */
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleMapOptions implements Parcelable {

    public boolean liteMode;

    /** liteMode. */
    public GoogleMapOptions c(boolean liteMode) {
        this.liteMode = liteMode;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(liteMode ? 1 : 0);
    }
}
