// Stand-in for a merged media3 listener type (PlayerState, an analytics collector) held by app.dispatch5.HandlerDispatcher: it has no listeners, so events go nowhere.
package cache.index

import ads.image.TrackInfo
import collect.PeriodQueue
import holders.TaskFactory

open class PlayerState {
    @JvmField
    val queue = PeriodQueue()

    fun snapshotFor(track: TrackInfo?): PlaybackSnapshot = PlaybackSnapshot(track)

    fun dispatch(snapshot: PlaybackSnapshot, event: Int, task: TaskFactory) {}
}
