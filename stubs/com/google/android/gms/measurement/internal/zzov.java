// Stand-in for zzov from Google measurement (gms) internals: a trigger URI; b is the URI, c its timestamp, d its source.
package com.google.android.gms.measurement.internal;

public class zzov {
    public String b;
    public long c;
    public int d;
}
