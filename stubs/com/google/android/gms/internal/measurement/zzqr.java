// Stand-in for zzqr from Google measurement (gms) internals: members only where callers use them; every flag is off.
package com.google.android.gms.internal.measurement;

public class zzqr {
    public static boolean zzc() { return false; }
    public static boolean zze() { return false; }
    public static void zzb() {
    }
}
