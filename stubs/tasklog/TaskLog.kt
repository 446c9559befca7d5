// Stand-in for OkHttp's TaskLogger as an SDK's merged code names it (tasklog.TaskLog): logs at FINE.
package tasklog

import scheduler.TaskScheduler

object TaskLog {
    @JvmStatic fun log(task: TaskScheduler.Task, group: TaskScheduler.Group, message: String) {
        TaskScheduler.logger.fine(task.name + " " + message)
    }

    @JvmStatic fun formatDuration(nanos: Long): String = "%6d µs".format(nanos / 1000L)
}
