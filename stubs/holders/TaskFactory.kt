// Stand-in for an R8 listener-event lambda of an SDK's media3 copy (renamed holders.TaskFactory): the bandwidth sample it would deliver.
package holders

class TaskFactory(
    @JvmField val snapshot: Any?,
    @JvmField val index: Int,
    @JvmField val position: Long,
    @JvmField val duration: Long,
    @JvmField val kind: Int,
)
