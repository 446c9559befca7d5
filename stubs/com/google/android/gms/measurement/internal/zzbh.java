// Stand-in for zzbh from Google measurement (gms) internals: members only where callers use them; nothing recorded.
package com.google.android.gms.measurement.internal;

/** An event: b is its name, c_3 its parameters, d its origin, e its time. */
public class zzbh {
    public final String b;
    public final zzbf c_3;
    public final String d;
    public final long e;

    public zzbh(String name, zzbf params, String origin, long time) {
        this.b = name;
        this.c_3 = params;
        this.d = origin;
        this.e = time;
    }
}
