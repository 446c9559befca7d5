// Stand-in for zzrj from Google measurement (gms) internals: members only where callers use them; every flag is off.
package com.google.android.gms.internal.measurement;

public class zzrj {
    public static boolean zzh() { return false; }
    public static boolean zze() { return false; }
}
