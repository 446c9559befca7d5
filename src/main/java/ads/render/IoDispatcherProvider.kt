/*
 * Supplies Dispatchers.IO through a function-typed singleton that AppDispatchers receives as its
 * io provider.
 */
package ads.render

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class IoDispatcherProvider  private constructor() : () -> CoroutineDispatcher {

    override fun invoke(): CoroutineDispatcher = Dispatchers.IO


    companion object {
        val INSTANCE = IoDispatcherProvider()
    }
}
