/*
 * Stand-in for play-services' parcel helper (shortened name "e"), writing values to a Parcel.
 */
package b.b.a.a.d.c;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class e {

    public static void a(Parcel out, boolean value) {
        out.writeInt(value ? 1 : 0);
    }

    /** A 0/1 flag for null, then the value. */
    public static void a(Parcel out, Parcelable value) {
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            value.writeToParcel(out, 0);
        }
    }

    public static void a(Parcel out, IInterface value) {
        out.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
