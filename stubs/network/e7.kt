// Stand-in for RxJava's Functions.justCallable as R8 renamed it (network.e7); only the member the app's files call.
package network

import java.util.concurrent.Callable

object e7 {
    @JvmStatic
    fun <T> b(value: T, kind: Int): Callable<T> = Callable { value }
}
