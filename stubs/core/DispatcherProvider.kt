// Stand-in for the SDK's dispatcher provider (R8-renamed core.DispatcherProvider).
package core

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    fun background(): CoroutineDispatcher
}
