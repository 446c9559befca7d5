// Stand-in for a media3 streaming media period (renamed streaming.StreamPeriod): no playback here.
package streaming

import source.LoadableUnit
import source.TrackGroups

open class StreamPeriod(@JvmField val callback: Callback) : LoadableUnit {
    @JvmField
    var pendingPrepareCount: Int = 0

    @JvmField
    var wrappers: List<Wrapper> = emptyList()

    @JvmField
    var trackGroups: TrackGroups = TrackGroups(arrayOf())

    interface Callback {
        fun onContinueLoadingRequested(period: StreamPeriod)
        fun onPrepared(period: StreamPeriod)
    }

    open class Wrapper {
        @JvmField
        var trackGroups: TrackGroups = TrackGroups(arrayOf())

        open fun ensurePrepared() {}
    }
}
