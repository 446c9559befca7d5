// Stand-in for BidMachine rendering's dispatcher provider (renamed app.coroutines.CoroutineDispatchers).
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

open class CoroutineDispatchers {
    open fun dispatcher(): CoroutineDispatcher = Dispatchers.Default
}
