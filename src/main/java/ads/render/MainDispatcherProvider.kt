/*
 * Supplies Dispatchers.Main through a function-typed singleton that AppDispatchers receives as its
 * main provider.
 */
package ads.render

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class MainDispatcherProvider private constructor() : () -> CoroutineDispatcher {

    override fun invoke(): CoroutineDispatcher = Dispatchers.Main


    companion object {
        val INSTANCE = MainDispatcherProvider()
    }
}
