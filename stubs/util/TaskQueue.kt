// Stand-in for a renamed ironSource internal (util.TaskQueue, a serial executor): runs posted tasks at once.
package util

open class TaskQueue {
    open fun post(task: Runnable?) {
        task?.run()
    }
}
