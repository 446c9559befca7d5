// Stand-in for Google Cast's session binder proxy (renamed CastSessionHandle).
package app.cast.internal;

import android.os.IBinder;

import com.google.android.gms.internal.cast.zza;

public class CastSessionHandle extends zza {
    public CastSessionHandle(IBinder remote) {
        super(remote, "com.google.android.gms.cast.framework.ISession");
    }
}
