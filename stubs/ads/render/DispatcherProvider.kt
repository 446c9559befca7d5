// Stand-in for BidMachine rendering's dispatcher provider as R8 renamed it (ads.render.DispatcherProvider; not served): the member the app's files read.
package ads.render

interface DispatcherProvider {
    val mainDispatcher: kotlin.coroutines.CoroutineContext
}
