// Stand-in for kotlinx.coroutines' main-dispatcher holder under the R8-renamed package nk.
package nk

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object q_2 {
    @JvmField val a = Holder()

    class Holder {
        /** The main dispatcher. */
        val g: CoroutineDispatcher get() = Dispatchers.Main
    }
}
