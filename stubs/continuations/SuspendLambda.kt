// Stand-in for the Kotlin stdlib's internal SuspendLambda as R8 renamed it (continuations.SuspendLambda).
package continuations

import kotlin.coroutines.Continuation

abstract class SuspendLambda(@JvmField val arity: Int, completion: Continuation<Any?>?) : tj.c(completion)
