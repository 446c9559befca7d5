// Stand-in for kotlinx.coroutines under a renamed name; app.coroutines.Dispatchers: the background dispatcher is kotlinx.coroutines' Default.
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

object Dispatchers {
    @JvmField
    val background: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}
