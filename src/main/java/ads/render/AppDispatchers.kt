/*
 * Exposes the four coroutine dispatchers through providers injected at construction. Each
 * dispatcher is resolved lazily on first access and reused afterwards.
 */
package ads.render

import kotlinx.coroutines.CoroutineDispatcher

class AppDispatchers(val mainProvider: MainDispatcherProvider,
val mainImmediateProvider: MainImmediateProvider,
val ioProvider: IoDispatcherProvider,
val defaultProvider: DefaultDispatcherProvider) {

    /**
     * Each type code is mapped by DispatcherLazyLambda: 0 is default, 1 is io, 2 is main and 3 is
     * mainImmediate. Kotlin's lazy defaults to synchronized initialization, so each provider runs
     * at most once per instance.
     */
    private val mainDispatcher = lazy(DispatcherLazyLambda(this, 2))
    private val mainImmediateDispatcher = lazy(DispatcherLazyLambda(this, 3))
    private val ioDispatcher = lazy(DispatcherLazyLambda(this, 1))
    private val defaultDispatcher = lazy(DispatcherLazyLambda(this, 0))

  val main: CoroutineDispatcher
        get() = mainDispatcher.value
  val mainImmediate: CoroutineDispatcher
        get() = mainImmediateDispatcher.value
 val io: CoroutineDispatcher
        get() = ioDispatcher.value
  val default: CoroutineDispatcher
        get() = defaultDispatcher.value

    companion object {
        /**
         * The shared instance is wired to the singleton providers, which return the standard
         * kotlinx Dispatchers.
         */
        val INSTANCE  = AppDispatchers(MainDispatcherProvider.INSTANCE,
            MainImmediateProvider.INSTANCE,
            IoDispatcherProvider.INSTANCE, DefaultDispatcherProvider.INSTANCE)
    }
}
