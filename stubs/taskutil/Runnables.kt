// Stand-in for a BidMachine rendering helper missing from the decompiled sources.
package taskutil

object Runnables {
    /** Marks a scheduled frame task as cancelled; the plain runnables here carry no such flag. */
    @JvmStatic fun notifyRunnable(runnable: Runnable?, cancelled: Boolean) {}
}
