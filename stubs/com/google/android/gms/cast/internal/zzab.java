// Stand-in for Google Cast's obfuscated device-status update (cast.internal.zzab).
package com.google.android.gms.cast.internal;

import com.google.android.gms.cast.ApplicationMetadata;

public class zzab {
    /** Volume. */
    public double b = Double.NaN;
    /** Muted. */
    public boolean c;
    /** Active input state. */
    public int d;
    public ApplicationMetadata e;
    /** Device info. */
    public Object g;
    /** Standby state. */
    public int f;
    public double h = Double.NaN;
}
