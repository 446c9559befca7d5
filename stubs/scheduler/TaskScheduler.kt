// Stand-in for OkHttp's TaskRunner as an SDK's merged code names it (scheduler.TaskScheduler): a plain queue of tasks on an executor.
package scheduler

import java.util.ArrayDeque
import java.util.concurrent.Executor
import java.util.logging.Logger

open class TaskScheduler(@JvmField val backend: Backend) {
    private val queue = ArrayDeque<Task>()

    fun schedule(task: Task) {
        synchronized(this) { queue.add(task) }
    }

    /** The next task to run, or null when none waits. Callers hold this scheduler's monitor. */
    fun nextTask(): Task? = queue.poll()

    class Backend(@JvmField val executor: Executor)

    class Group(@JvmField val scheduler: TaskScheduler)

    open class Task(@JvmField val name: String, @JvmField var group: Group?, private val body: () -> Unit) {
        fun run() = body()
    }

    companion object {
        @JvmField val logger: Logger = Logger.getLogger(TaskScheduler::class.java.name)

        @JvmStatic fun runTask(scheduler: TaskScheduler, task: Task) {
            task.run()
        }
    }
}
