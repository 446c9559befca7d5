// Stand-in for a renamed media3 audio renderer internal (the renderer with its event dispatcher): no playback here.
package audiorender

import android.os.Handler

open class StateTask {
    @JvmField
    var eventDispatcher: EventDispatcher = EventDispatcher()

    open class EventDispatcher {
        @JvmField
        var handler: Handler? = null
    }
}
