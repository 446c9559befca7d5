// Stand-in for zzrs from Google measurement (gms) internals: members only where callers use them; every flag is off.
package com.google.android.gms.internal.measurement;

public class zzrs {
    public static boolean zzb() { return false; }
}
