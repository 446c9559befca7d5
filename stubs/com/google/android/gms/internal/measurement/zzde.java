// Stand-in for zzde from Google measurement (gms) internals: the event interceptor proxy; intercepts nothing.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public class zzde {
    public void zzf(String origin, String name, Bundle params, long timestamp) throws RemoteException {
    }
}
