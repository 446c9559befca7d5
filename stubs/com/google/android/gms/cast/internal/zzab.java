// Stand-in for zzab from the Google Cast SDK's internals: a device status.
package com.google.android.gms.cast.internal;

import com.google.android.gms.cast.ApplicationMetadata;

public class zzab {
    public double b;
    public boolean c;
    public int d;
    public ApplicationMetadata e;
    public int f;
    public Object g;
    public double h;
}
