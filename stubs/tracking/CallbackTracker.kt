// Stand-in for BidMachine rendering's callback tracker (renamed tracking.CallbackTracker): tracks nothing.
package tracking

object CallbackTracker {
    @JvmStatic
    fun untrack(task: Any?, cancel: Boolean) {}
}
