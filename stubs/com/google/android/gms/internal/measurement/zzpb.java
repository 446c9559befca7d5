// Stand-in for zzpb from Google measurement (gms) internals: members only where callers use them; every flag is off.
package com.google.android.gms.internal.measurement;

/**
 * Each boolean here is fixed at false and each long at 0, unlike the measurement SDK's class,
 * which reads every value from its flag configuration.
 */
public class zzpb {
    public static boolean zzw() { return false; }
    public static boolean zzZ() { return false; }
    public static boolean zzN() { return false; }
    public static boolean zzaq() { return false; }
    public static boolean zzai() { return false; }
    public static long zzL() { return 0L; }
    public static boolean zzQ() { return false; }
    public static boolean zzg() { return false; }
    public static boolean zzO() { return false; }
    public static boolean zzan() { return false; }
    public static long zzp() { return 0L; }
    public static long zzk() { return 0L; }
    public static boolean zzH() { return false; }
    public static long zzD() { return 0L; }
    public static boolean zzP() { return false; }
    public static boolean zzs() { return false; }
    public static boolean zzx() { return false; }
    public static long zzj() { return 0L; }
    public static long zzq() { return 0L; }
    public static boolean zzak() { return false; }
    public static boolean zzM() { return false; }
    public static boolean zzau() { return false; }
}
