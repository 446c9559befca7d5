// Stand-in for zzr from Google measurement (gms) internals: members only where callers use them; nothing recorded.
package com.google.android.gms.measurement.internal;

/** App info of a measurement call: b is the app id, c the GMP app id. */
public class zzr {
    public String b;
    public String c;
}
