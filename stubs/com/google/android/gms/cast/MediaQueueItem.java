// Stand-in for Google Cast's MediaQueueItem: no Cast on this machine; only the item id callers read.
package com.google.android.gms.cast;

public class MediaQueueItem {
    /** Item id. */
    public int c;
}
