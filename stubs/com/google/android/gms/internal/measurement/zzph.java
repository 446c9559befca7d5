// Stand-in for zzph from Google measurement (gms) internals: members only where callers use them; every flag is off.
package com.google.android.gms.internal.measurement;

public class zzph {
    public static boolean zzc() { return false; }
    public static boolean zzb() { return false; }
}
