// Stand-in for kotlinx.coroutines under a renamed name; app.coroutines.CoroutineLauncher: kotlinx.coroutines' CoroutineScope(context) and SupervisorJob().
package app.coroutines

import app.scopes.TaskScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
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
}
