// Stand-in for kotlinx.coroutines under a renamed name (launching.TaskLauncher): launch of a compiled suspend block on a background scope.
package launching

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object TaskLauncher {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(block: Function2<*, *, *>): Job = scope.launch(block = block as suspend CoroutineScope.() -> Unit)
}
