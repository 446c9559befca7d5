// Stand-in for a BidMachine rendering scope holder (renamed app.media2.ScopeConfig): provides the coroutine context its scope runs on.
package app.media2

import kotlin.coroutines.CoroutineContext

open class ScopeConfig(@JvmField val contextProvider: ContextProvider) {
    fun interface ContextProvider {
        fun provide(): CoroutineContext
    }
}
