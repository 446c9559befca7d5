// Stand-in for media3's audio-focus/session bridge (renamed app.media4.MediaSessionBridge): no playback here.
package app.media4

import android.os.Handler
import playback.SwipeHostB

open class MediaSessionBridge(@JvmField val owner: Any?, @JvmField val handler: Handler, @JvmField val player: SwipeHostB)
