// Stand-ins for kotlinx.coroutines' job-completion internals as R8 renamed them (coroutines.*): CompletedExceptionally
// (FailureResult), the timeout cancellation (AdEventParams), the dispatch wrapper (SuspendAbort) and the job-state helpers
// (CoroutineLauncher).
package coroutines

import java.util.concurrent.CancellationException

open class FailureResult(@JvmField val exception: Throwable, handled: Boolean = false) {
    @JvmField var handled: Boolean = handled
}

open class AdEventParams(message: String?, @JvmField val owner: Any?) : CancellationException(message)

open class SuspendAbort(override val cause: Throwable) : RuntimeException(cause)

object CoroutineLauncher {
    /** The state a job is in while it waits for its children. */
    @JvmField val PENDING_STATE: Any = Any()

    /** Unboxes a completed state: a boxed incomplete state gives its content, anything else itself. */
    @JvmStatic fun toSuccess(state: Any?): Any? = state
}
