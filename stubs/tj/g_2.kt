// Stand-in for the Kotlin stdlib's internal RestrictedContinuationImpl (tj.g_2, R8 name): runs in
// the empty context.
package tj

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class g_2(completion: Continuation<Any?>?) : a_2(completion) {
    override val context: CoroutineContext get() = EmptyCoroutineContext
}
