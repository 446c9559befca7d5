// Stand-in for Google Cast's MediaQueueItem: no Cast on this machine; holds the fields callers read.
package com.google.android.gms.cast;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaQueueItem {
    /** Media. */
    public MediaInfo b;
    /** Item id. */
    public int c;
    /** Autoplay. */
    public boolean d;
    /** Start time (s). */
    public double e;
    /** Playback duration (s). */
    public double f;
    /** Preload time (s). */
    public double g;
    public long[] h;
    public JSONObject customData;

    public MediaQueueItem() {
    }

    public MediaQueueItem(MediaInfo media, int itemId, boolean autoplay, double startTime, double playbackDuration,
                          double preloadTime, long[] activeTrackIds, JSONObject customData) {
        this.b = media;
        this.c = itemId;
        this.d = autoplay;
        this.e = startTime;
        this.f = playbackDuration;
        this.g = preloadTime;
        this.h = activeTrackIds;
        this.customData = customData;
    }

    public MediaQueueItem(JSONObject json) throws JSONException {
        this.b = json.has("media") ? new MediaInfo() : null;
        this.c = json.optInt("itemId", 0);
        this.d = json.optBoolean("autoplay", true);
        this.e = json.optDouble("startTime", Double.NaN);
        this.f = json.optDouble("playbackDuration", Double.POSITIVE_INFINITY);
        this.g = json.optDouble("preloadTime", 0.0);
        this.customData = json.optJSONObject("customData");
    }
}
