// Stand-in for zzgo from Google measurement (gms) internals: members only where callers use them; nothing recorded.
package com.google.android.gms.internal.measurement;

/** An EES config. */
public class zzgo {
    public int zza() {
        return 0;
    }
}
