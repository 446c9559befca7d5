// Stand-in for the Kotlin stdlib's internal BaseContinuationImpl (tj.a_2, R8 name): resumes
// invokeSuspend and hands each finished result up the completion chain.
package tj

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class a_2(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?>, java.io.Serializable {
    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(receiver: Any?, completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun resumeWith(result: Result<Any?>) {
        var current = this
        var param = result
        while (true) {
            // The stdlib's version fails with a NullPointerException here instead.
            val next = current.completion ?: throw IllegalStateException("Trying to resume continuation without completion")
            val outcome: Result<Any?> = try {
                val value = current.invokeSuspend(param.exceptionOrNull()?.let { c7.f_2.Failure(it) } ?: param.getOrNull())
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value)
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Unlike the Kotlin stdlib, no intercepted continuation is released before moving on.
            if (next is a_2) {
                current = next
                param = outcome
            } else {
                next.resumeWith(outcome)
                return
            }
        }
    }
}
