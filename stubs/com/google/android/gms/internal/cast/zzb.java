// Stand-in for Google Cast's obfuscated binder stub base (zzb): dispatches transactions to zza.
package com.google.android.gms.internal.cast;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Codes up to 16777215 get an interface-token check and then go to zza; higher codes go to Binder.
 */
public abstract class zzb extends Binder implements IInterface {
    protected zzb(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 16777215) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return zza(code, data, reply, flags);
    }

    public abstract boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
