// Stand-in for zzcy from Google measurement (gms) internals: members only where callers use them; nothing recorded.
package com.google.android.gms.internal.measurement;

/** A string result callback. */
public class zzcy {
    public void zze(android.os.Bundle result) throws android.os.RemoteException {
    }
}
