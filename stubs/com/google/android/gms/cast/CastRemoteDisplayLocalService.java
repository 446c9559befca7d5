// Stand-in for Google Cast's CastRemoteDisplayLocalService: a plain Service; no remote display here.
package com.google.android.gms.cast;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import castutil.Logger2;

public class CastRemoteDisplayLocalService extends Service {
    public static final Logger2 e = new Logger2("CastRemoteDisplayLocalService");

    /** Started flag. */
    public boolean b;

    /** Logs a line for this instance. */
    public void a(String message) {
        android.util.Log.d(e.tag, e.format("[Instance: %s] %s", this, message));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
