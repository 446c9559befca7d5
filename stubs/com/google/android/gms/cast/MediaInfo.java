// Stand-in for Google Cast's MediaInfo: no Cast on this machine; only the stream type callers read.
package com.google.android.gms.cast;

public class MediaInfo {
    /** Stream type (-1 unknown, 2 live). */
    public int c = -1;
}
