/*
 * Resolves a dispatcher for AppDispatchers from an integer type code through the owner's
 * providers, and is invoked once by each lazy property.
 */
package ads.render

import kotlinx.coroutines.CoroutineDispatcher

class DispatcherLazyLambda(private val owner: AppDispatchers,  private val type: Int) : () -> CoroutineDispatcher {
    /**
     * Any code other than 0, 1 or 2 falls through to the main-immediate provider.
     */
    override fun invoke(): CoroutineDispatcher = when (type) {
      0 ->owner.defaultProvider.invoke()
      1 ->owner.ioProvider.invoke()
        2 ->owner.mainProvider.invoke()
        else -> owner.mainImmediateProvider.invoke()

    }

}
