// Stand-in for kotlinx.coroutines' limited dispatcher internals under the R8-renamed package nk.
package nk

/** A dispatch worker's queue box: m() takes the next task; e is its dispatcher, i its lock. */
open class i_2 {
    @JvmField val e: Any? = null
    @JvmField val i: Any = Any()

    open fun m(): Runnable? = null

    companion object {
        @JvmField val j: Counter = Counter()
    }

    class Counter {
        fun decrementAndGet(box: i_2): Int = 0
    }
}

object h_2 {
    /** resumeCancellableWith: resumes the continuation with the value. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(value: Any?, continuation: kotlin.coroutines.Continuation<*>) {
        (continuation as kotlin.coroutines.Continuation<Any?>).resumeWith(Result.success(value))
    }

    @JvmStatic
    fun j(dispatcher: Any?, box: i_2): Boolean = false

    @JvmStatic
    fun i(dispatcher: Any?, box: i_2, task: Runnable) {}
}
