// Stand-in for Guava's AbstractFuture (R8 name): a_2. Only the members callers use; no ads, nothing recorded.
package e9

import com.google.common.util.concurrent.a0_2

open class a_2 : a0_2 {
    open fun tryInternalFastPathGetFailure(): Throwable? = null
}
