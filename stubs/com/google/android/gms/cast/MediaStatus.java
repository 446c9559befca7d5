// Stand-in for Google Cast's MediaStatus: no Cast on this machine; only the fields callers read.
package com.google.android.gms.cast;

public class MediaStatus {
    public MediaInfo b;
    /** Stream position. */
    public long c;
    /** Player state. */
    public int f;
    /** Idle reason. */
    public int g;
    /** Repeat mode. */
    public int m;
}
