/*
 * Signals that a session has connected, telling the local media channel first and then the remote
 * handle.
 */
package app.cast.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zza;
import com.google.android.gms.internal.cast.zzc;

public final class SessionConnector {
    public final CastSession session;

    public SessionConnector(CastSession session) {
        this.session = session;
    }


    public final void notifyConnected() {
        // Without a handle nothing runs, not even the media channel notification.
        if (this.session.handle != null) {
            try {
                {
                    if (session.mediaChannel != null) {
                        session.mediaChannel.onConnected();
                    }
                    zza handle = (CastSessionHandle)this.session.handle;
                    Parcel parcel = handle.zza();
                    zzc.zzc(parcel, null);
                    handle.zzc(1, parcel);
                }
            } catch (RemoteException exception) {
                // A RemoteException from the handle is logged as a warning and not rethrown; by
                // then the media channel has already been told.
                CastSession.LOGGER.warn(exception, "Unable to call %s on %s.", "onConnected", CachedUnit.class.getSimpleName());
            }

        }
    }
}
