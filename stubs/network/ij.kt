// Stand-in for RxJava's Observable.error(Callable) as R8 renamed it (network.ij); only the member the app's files call.
package network

import io.reactivex.Observable
import java.util.concurrent.Callable

object ij {
    @JvmStatic
    fun b(error: Callable<out Throwable>, kind: Int): Observable<Any> = Observable.error(error)
}
