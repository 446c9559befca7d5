// Stand-in for zzai from Google measurement (gms) internals: members only where callers use them; nothing recorded.
package com.google.android.gms.measurement.internal;

/** A conditional user property; d holds its value. */
public class zzai {
    public String b;
    public zzqb d;
}
