/*
 * Routes numbered incoming calls to the CastCallbacks methods and writes results into the reply
 * parcel; the dispatch method is final, so subclasses supply only getPayload, onReset and
 * onStopped.
 */
package app.cast.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

import app.payload.Payload;

public abstract class AbstractCastCallbacksStub extends zzb implements CastCallbacks {
    public AbstractCastCallbacksStub(String iface) { super(iface);}

    @Override
    public final boolean zza(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        // Each handled code writes the no-exception marker before any result; code 4 replies with
        // a fixed integer, and unknown codes return false.
        switch (code) {
            case 1:
                Payload payload = getPayload();
                out.writeNoException();
                zzc.zze(out, payload);
                return true;
            case 2:
                onReset();
                out.writeNoException();
                return true;
            case 3:
                onStopped();
                out.writeNoException();
                return true;
            case 4:
                out.writeNoException();
                out.writeInt(12451000);
                return true;
        }
        return false;
    }
}
