// Stand-in for kotlinx.coroutines internals under the R8-renamed package ik.
package ik

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

open class c1

open class m_2 {
    open fun D(element: c1, value: Any?) {}
}

object f0_2 {
    /** SupervisorJob(). */
    @JvmStatic
    fun e(): kotlinx.coroutines.CompletableJob = kotlinx.coroutines.SupervisorJob()

    /** CoroutineScope(context): a ContextScope over the context. */
    @JvmStatic
    fun b(context: CoroutineContext): s_2 = s_2(context)

    /** handleCoroutineException. */
    @JvmStatic
    fun v(context: CoroutineContext, exception: Throwable) {}

    /** cancelChildren: cancels the children of the context's job. */
    @JvmStatic
    fun l(context: CoroutineContext) {
        context[kotlinx.coroutines.Job]?.children?.forEach { it.cancel() }
    }

    /** launch: runs block in scope on context; start and flags are the defaults. */
    @JvmStatic
    fun B(
        scope: kotlinx.coroutines.CoroutineScope,
        context: CoroutineContext,
        start: Any?,
        block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit,
        flags: Int
    ): kotlinx.coroutines.Job = scope.launch(context) { block(this) }
}
