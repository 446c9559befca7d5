// Stand-in for BidMachine rendering's progress timer (missing from adview): elapsed time of a countdown view.
package adview

open class ProgressTimer {
    @JvmField
    var running: Boolean = false

    @JvmField
    var lastTimestamp: Long = 0L

    @JvmField
    var elapsed: Long = 0L

    @JvmField
    var duration: Long = 0L

    @JvmField
    var startTime: Long = 0L

    @JvmField
    var elapsedMs: Long = 0L

    @JvmField
    var startTimeMs: Long = 0L
}
