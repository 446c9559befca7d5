// Stand-in for media3's R8-outlined builders of the platform's playback metrics events (androidx.media3.exoplayer.analytics.y_2;
// not a class of the served media3).
package androidx.media3.exoplayer.analytics;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackStateEvent;

public final class y_2 {
    private y_2() {}

    public static PlaybackErrorEvent.Builder e() { return new PlaybackErrorEvent.Builder(); }

    public static NetworkEvent.Builder d() { return new NetworkEvent.Builder(); }

    public static PlaybackStateEvent.Builder j() { return new PlaybackStateEvent.Builder(); }
}
