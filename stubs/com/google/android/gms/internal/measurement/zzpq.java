// Stand-in for zzpq from Google measurement (gms) internals: members only where callers use them; every flag is off.
package com.google.android.gms.internal.measurement;

public class zzpq {
    public static boolean zzd() { return false; }
}
