// Stand-in for media3's MediaMetricsListener as an ad SDK renamed it (analytics.MetricsReporter): holds the platform's metrics session.
package analytics

import android.media.metrics.PlaybackSession

open class MetricsReporter(@JvmField val session: PlaybackSession)
