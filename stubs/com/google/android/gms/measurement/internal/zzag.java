// Stand-in for zzag from Google measurement (gms) internals: members only where callers use them; nothing recorded.
package com.google.android.gms.measurement.internal;

/** A batch upload status: b is the row id, c the status, d the linked row id. */
public class zzag {
    public long b;
    public int c;
    public long d;

    public zzag() {
    }

    public zzag(long rowId, int status, long linkedRowId) {
        this.b = rowId;
        this.c = status;
        this.d = linkedRowId;
    }
}
