// Stand-in for media3's R8-outlined PlaybackMetrics.Builder call (androidx.media3.common.util.b; not a class of the served media3).
package androidx.media3.common.util;

import android.media.metrics.PlaybackMetrics;

public final class b {
    private b() {}

    /** setDrmType. */
    public static void y(PlaybackMetrics.Builder builder, int drmType) { builder.setDrmType(drmType); }
}
