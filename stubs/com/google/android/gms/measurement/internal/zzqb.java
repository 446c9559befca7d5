// Stand-in for zzqb from Google measurement (gms) internals: members only where callers use them; nothing recorded.
package com.google.android.gms.measurement.internal;

/** A user attribute; c is its name. */
public class zzqb {
    public String c;

    public Object zza() {
        return null;
    }
}
