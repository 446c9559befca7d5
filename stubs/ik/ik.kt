// Stand-in for kotlinx.coroutines internals under the R8-renamed package ik.
package ik

import kotlin.coroutines.CoroutineContext

open class c1

open class m_2 {
    open fun D(element: c1, value: Any?) {}
}

object f0_2 {
    /** handleCoroutineException. */
    @JvmStatic
    fun v(context: CoroutineContext, exception: Throwable) {}
}
