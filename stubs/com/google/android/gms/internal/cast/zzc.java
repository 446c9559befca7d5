// Stand-in for Google Cast's obfuscated Parcel helpers (zzc).
package com.google.android.gms.internal.cast;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzc {
    public static final ClassLoader zza = zzc.class.getClassLoader();

    private zzc() {
    }

    /** Reads an optional Parcelable. */
    public static <T extends Parcelable> T zza(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Checks the whole request was read. */
    public static void zzb(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    /** Writes an optional Parcelable. */
    public static void zzc(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** Writes an interface (or a binder) as a binder. */
    public static void zze(Parcel parcel, Object value) {
        if (value instanceof IInterface) {
            parcel.writeStrongBinder(((IInterface) value).asBinder());
        } else if (value instanceof android.os.IBinder) {
            parcel.writeStrongBinder((android.os.IBinder) value);
        } else {
            parcel.writeStrongBinder(null);
        }
    }
}
