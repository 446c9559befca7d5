// Stand-in for an R8-merged BidMachine media3 task (hd.g_2): kinds 20, 23 and 24 report a network, state or error event to the
// metrics listener's platform session, if it has one.
package hd

import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackSession
import android.media.metrics.PlaybackStateEvent

open class g_2(@JvmField val owner: Any?, @JvmField val event: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val session = (owner as? SessionHolder)?.session ?: return
        when (kind) {
            20 -> session.reportNetworkEvent(event as NetworkEvent)
            23 -> session.reportPlaybackStateEvent(event as PlaybackStateEvent)
            24 -> session.reportPlaybackErrorEvent(event as PlaybackErrorEvent)
        }
    }

    /** What holds a platform metrics session. */
    interface SessionHolder {
        val session: PlaybackSession?
    }
}
