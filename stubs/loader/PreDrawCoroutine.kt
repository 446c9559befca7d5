// Stand-in for the SDK's visibility check run after a pre-draw (R8-renamed loader.PreDrawCoroutine): measures nothing.
package loader

import animation.render.ContentLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PreDrawCoroutine(
    @JvmField val tracker: ContentLoader,
    @JvmField val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
