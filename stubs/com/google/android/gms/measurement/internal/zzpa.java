// Stand-in for zzpa from Google measurement (gms) internals: a queued sGTM upload row; b is its row id.
package com.google.android.gms.measurement.internal;

public class zzpa {
    public long b;
    public long g;
}
