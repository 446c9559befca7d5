// Stand-in for kotlinx.coroutines' ContextScope under the R8-renamed package ik: a scope over a context.
package ik

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

open class s_2(@JvmField val b: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext get() = b
}
