package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

/** Static helpers over a CoroutineScope, as the browser page calls them. */
object TaskScopes {
    @JvmStatic
    fun cancelScope(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    @JvmStatic
    fun isScopeActive(scope: CoroutineScope): Boolean = scope.isActive
}
