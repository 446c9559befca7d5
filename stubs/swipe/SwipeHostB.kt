// Stand-in for kotlinx.coroutines' ScopeCoroutine as R8 renamed it (swipe.SwipeHostB): a continuation that keeps the
// result it completes with.
package swipe

import coroutines.FailureResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class SwipeHostB(override val context: CoroutineContext = EmptyCoroutineContext) : Continuation<Any?> {
    @JvmField var state: Any? = null
    @JvmField var finished = false

    override fun resumeWith(result: Result<Any?>) {
        state = result.exceptionOrNull()?.let { FailureResult(it, false) } ?: result.getOrNull()
    }

    fun resumeWithFailure(failure: FailureResult) {
        state = failure
    }

    /** Completes with the proposed state at once and hands it back. */
    fun getContentItemInfo(proposed: Any?): Any? {
        state = proposed
        return proposed
    }

    fun finish() {
        finished = true
    }
}
