/*
 * Supplies Dispatchers.Default through a function-typed singleton, so AppDispatchers can accept a
 * substitute provider.
 */
package ads.render

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DefaultDispatcherProvider   private constructor()  : () -> CoroutineDispatcher {



    override fun invoke(): CoroutineDispatcher = Dispatchers.Default


    companion object {
        val INSTANCE = DefaultDispatcherProvider()
    }
}
