// Stand-in for zzrg from Google measurement (gms) internals: members only where callers use them; every flag is off.
package com.google.android.gms.internal.measurement;

public class zzrg {
    public static boolean zzb() { return false; }
}
