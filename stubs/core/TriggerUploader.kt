// Stand-in for Google measurement's trigger-URI uploader (renamed core.TriggerUploader): registers nothing.
package core

open class TriggerUploader(@JvmField val service: Any?) {
    @JvmField
    var registering: Boolean = false

    @JvmField
    var backgroundRestricted: Boolean = false

    @JvmField
    var retryDelaySeconds: Int = 1

    @JvmField
    var retryTask: ScheduledTask? = null

    private val pending = ArrayList<Any?>()

    open fun checkOnWorkerThread() {}

    open fun registerNextTrigger() {}

    open fun pendingTriggers(): MutableList<Any?> = pending
}
