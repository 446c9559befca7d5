// Stand-in for a renamed SDK task subscriber that the merged TaskRunnable dispatcher names: only the members it uses.
package tasks

open class TaskSubscriber {
    @JvmField val holder = Holder()

    open class Holder {
        @JvmField var value: Any? = null
    }
}
