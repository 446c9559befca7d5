// Stand-in for a renamed media3 listener event lambda (androidx.media3.cast.e_2): tells a listener the skip-silence value.
package androidx.media3.cast

import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet

class e_2(@JvmField val value: Boolean, @JvmField val type: Int) : ListenerSet.Event<Player.Listener> {
    override fun invoke(listener: Player.Listener) {
        listener.onSkipSilenceEnabledChanged(value)
    }
}
