// Stand-in for the slice of a renamed media3 ExoPlayer internal that R8-merged runners reach (player -> skipSilence,
// listeners): the value and the listeners an event is sent to.
package playback

import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import java.util.concurrent.CopyOnWriteArrayList

open class PlayerSlice {
    @JvmField
    var skipSilenceEnabled: Boolean = false

    @JvmField
    val listeners = Listeners()

    open class Listeners {
        @JvmField
        val list = CopyOnWriteArrayList<Player.Listener>()

        /** Runs the event on each listener. */
        @Suppress("UNCHECKED_CAST")
        fun sendEvent(eventFlag: Int, event: Any?) {
            val e = event as? ListenerSet.Event<Player.Listener> ?: return
            for (listener in list) e.invoke(listener)
        }
    }

    /** What holds the player. */
    open class Holder(@JvmField val player: PlayerSlice = PlayerSlice())
}
