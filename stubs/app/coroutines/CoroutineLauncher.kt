// The renamed app.coroutines.CoroutineLauncher: kotlinx.coroutines' CoroutineScope(context) and SupervisorJob().
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

object CoroutineLauncher {
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun newJob(): Job = SupervisorJob()
}
