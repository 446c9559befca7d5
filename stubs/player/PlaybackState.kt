// Stand-in for media3 ExoPlayer's PlaybackInfo as an ad SDK renamed it (player.PlaybackState); only the members called.
package player

import source.PeriodId

open class PlaybackState(
    @JvmField val timeline: MediaTimeline = MediaTimeline(),
    @JvmField val periodId: PeriodId = PeriodId(Any()),
    @JvmField val requestedPositionUs: Long = 0L,
    @JvmField val positionUs: Long = 0L,
)
