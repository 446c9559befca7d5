// Stand-in for the Kotlin stdlib's internal ContinuationImpl (tj.c, R8 name): keeps its context and
// the continuation its interceptor makes.
package tj

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class c(private val ownContext: CoroutineContext?, completion: Continuation<Any?>?) : a_2(completion) {
    constructor(completion: Continuation<Any?>?) : this(completion?.context, completion)

    override val context: CoroutineContext get() = ownContext ?: EmptyCoroutineContext

    private var interceptedContinuation: Continuation<Any?>? = null

    fun intercepted(): Continuation<Any?> =
        interceptedContinuation ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
            .also { interceptedContinuation = it }
}
