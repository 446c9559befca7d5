// Stand-in for an SDK serial task queue (renamed util.TaskQueue): runs posted tasks at once.
package util

open class TaskQueue {
    open fun post(task: Runnable) {
        task.run()
    }
}
