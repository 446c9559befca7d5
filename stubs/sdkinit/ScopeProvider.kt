// Stand-in for BidMachine's renamed coroutine scope holder (sdkinit.ScopeProvider).
package sdkinit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object ScopeProvider {
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
