// Stand-in for BidMachine rendering's scheduled task (renamed ads.render.ScheduledTask): a delayed step of an element.
package ads.render

open class ScheduledTask(@JvmField val owner: Any?) : Runnable {
    @JvmField
    var delayMillis: Long = 0L

    @JvmField
    var dueTime: Long = 0L

    @JvmField
    var remainingMs: Long = 0L

    val endTimeMs: Long
        get() = dueTime

    override fun run() {}
}
