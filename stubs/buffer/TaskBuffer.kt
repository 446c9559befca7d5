// Stand-in for an SDK's pending-task buffer (renamed): TaskBuffer. Only the members callers use; no ads, nothing recorded.
package buffer

open class TaskBuffer {
    @JvmField
    val pending: MutableList<Any?> = ArrayList()
}
