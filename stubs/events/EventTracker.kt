// Stand-in for BidMachine's event tracker (renamed events.EventTracker): sends nothing.
package events

interface EventTracker {
    val eventConfiguration: Any?

    companion object {
        // Sends nothing and returns false for every call, whatever the arguments.
        @JvmStatic fun sendEvent(
            configuration: Any?,
            actionValue: Int,
            flag: Boolean,
            startTime: Long,
            finishTime: Long,
            adsType: Any?,
            placement: String?,
            price: Double?,
            extras: Any?,
            error: Any?,
        ): Boolean = false
    }
}
