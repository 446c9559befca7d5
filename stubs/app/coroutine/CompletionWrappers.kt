// Stand-in for the Kotlin stdlib's completion wrappers of createCoroutineFromSuspendFunction
// (anonymous classes R8 left in app.coroutine): they hand the resumed result through.
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class EmptyContextCompletionWrapper(completion: Continuation<Any?>) : tj.g_2(completion) {
    override fun invokeSuspend(result: Any?): Any? {
        c7.f_2.y(result)
        return result
    }
}

class CompletionWrapper(context: CoroutineContext, completion: Continuation<Any?>) : tj.c(context, completion) {
    override fun invokeSuspend(result: Any?): Any? {
        c7.f_2.y(result)
        return result
    }
}
