// Stand-in for media3's MediaCodecVideoRenderer as an ad SDK renamed it (render.MediaRenderer): renders nothing.
package render

import android.os.Handler

open class MediaRenderer(@JvmField val eventDispatcher: EventDispatcher = EventDispatcher(null)) {
    open class EventDispatcher(@JvmField val handler: Handler?)
}
