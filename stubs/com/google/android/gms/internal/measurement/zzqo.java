// Stand-in for zzqo from Google measurement (gms) internals: members only where callers use them; every flag is off.
package com.google.android.gms.internal.measurement;

public class zzqo {
    public static boolean zzg() { return false; }
    public static long zzc() { return 0L; }
    public static boolean zzf() { return false; }
    public static boolean zza() { return false; }
    public static boolean zzd() { return false; }
}
