// Stand-in for a renamed SDK task presenter that the merged TaskRunnable dispatcher names: only the members it uses.
package tasks

open class TaskPresenter {
    @JvmField val state = State()

    open class State {
        @JvmField val controllers: MutableMap<Any?, Any?> = HashMap()
    }
}
