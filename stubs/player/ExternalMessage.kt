// Stand-in for media3's PlayerMessage as an ad SDK renamed it (player.ExternalMessage); only the members called.
package player

open class ExternalMessage(@JvmField val target: Target, @JvmField val type: Int, @JvmField val payload: Any?) {
    @JvmField var processed: Boolean = false
    @JvmField var delivered: Boolean = false

    interface Target {
        @Throws(PlayerException::class)
        fun handleMessage(type: Int, payload: Any?)
    }

    @Synchronized
    open fun markAsProcessed(isDelivered: Boolean) {
        delivered = delivered or isDelivered
        processed = true
        (this as Object).notifyAll()
    }
}
