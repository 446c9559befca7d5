// Stand-in for zzc from Google measurement (gms) internals: members only where callers use them; nothing recorded.
package com.google.android.gms.internal.measurement;

/** The EES engine: it applies to no event here. */
public class zzc {
    public boolean zze(zzaa event) throws zzd {
        return false;
    }

    public boolean zzf() {
        return false;
    }

    public boolean zzg() {
        return false;
    }

    public zzab zza() {
        return new zzab();
    }
}
