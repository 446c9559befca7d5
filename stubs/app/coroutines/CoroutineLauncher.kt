// Stand-in for kotlinx.coroutines under a renamed name; app.coroutines.CoroutineLauncher: kotlinx.coroutines' CoroutineScope(context) and SupervisorJob().
package app.coroutines

import app.scopes.TaskScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object CoroutineLauncher {
    @JvmStatic
    fun createScope(context: CoroutineContext): TaskScope {
        val scope = CoroutineScope(context)
        return object : TaskScope {
            override val coroutineContext: CoroutineContext = scope.coroutineContext
        }
    }

    @JvmStatic
    fun newJob(): Job = SupervisorJob()

    /** kotlinx.coroutines' launch(scope, context) with a compiled suspend block (R8's launch$default). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun start(scope: CoroutineScope, context: CoroutineContext, start: Any?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(context, block = block as suspend CoroutineScope.() -> Unit)
}
