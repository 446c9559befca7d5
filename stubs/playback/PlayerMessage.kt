// Stand-in for a renamed media3/ExoPlayer internal that the merged TaskRunnable dispatcher names: only the members it uses; no playback here.
package playback

open class PlayerMessage(@JvmField val target: Target, @JvmField val type: Int, @JvmField val payload: Any?) {
    interface Target {
        fun handleMessage(type: Int, payload: Any?)
    }

    open fun markProcessed(isDelivered: Boolean) {}
}
