// Stand-in for BidMachine's cancelable runnable (renamed app.media.util.CancelableRunnable).
package app.media.util

interface CancelableRunnable : Runnable {
    fun setCancelled(cancelled: Boolean)
}
