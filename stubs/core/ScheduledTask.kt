// Stand-in for Google measurement's delayed task (renamed core.ScheduledTask): schedules nothing here.
package core

open class ScheduledTask(@JvmField val owner: Any?, @JvmField val service: Any?, @JvmField val kind: Int) {
    open fun schedule(delayMillis: Long) {}
}
