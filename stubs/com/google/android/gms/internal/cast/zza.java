// Stand-in for Google Cast's obfuscated binder proxy base (zza).
package com.google.android.gms.internal.cast;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public zza(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request parcel with the interface token written. */
    public Parcel zza() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** One-way call. */
    public void zzc(int code, Parcel data) throws RemoteException {
        try {
            if (remote != null) {
                remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
            }
        } finally {
            data.recycle();
        }
    }
}
