// Stand-in for BidMachine rendering's task helper (renamed tasks.TaskUtils): untracks a posted task.
package tasks

object TaskUtils {
    @JvmStatic
    fun cancel(task: Runnable?, removeCallbacks: Boolean) {}
}
