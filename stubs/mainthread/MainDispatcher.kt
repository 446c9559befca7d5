// Stand-in for kotlinx.coroutines' Dispatchers.Main under a renamed name (mainthread.MainDispatcher).
package mainthread

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object MainDispatcher {
    @JvmStatic
    val dispatcher: CoroutineDispatcher
        get() = Dispatchers.Main
}
