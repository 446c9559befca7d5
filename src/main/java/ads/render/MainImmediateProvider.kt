/*
 * Supplies Dispatchers.Main.immediate, which runs work without redispatching when the caller is
 * already on the main thread.
 */
package ads.render

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class MainImmediateProvider private constructor() : () -> CoroutineDispatcher {

    override fun invoke(): CoroutineDispatcher = Dispatchers.Main.immediate


    companion object {
        val INSTANCE = MainImmediateProvider()
    }
}
