// Stand-in for the ad SDK's coroutine dispatcher provider (renamed DispatcherProvider): an interface only.
package app.dispatch

import kotlin.coroutines.CoroutineContext

interface DispatcherProvider {
    fun mainDispatcher(): CoroutineContext
}
