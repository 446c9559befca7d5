// Stand-in for the SDK's visibility-sampling coroutine body (R8-renamed viewload.ViewLoadCoroutine): waits its delay and measures nothing.
package viewload

import highlight.GuideHighlightViews
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ViewLoadCoroutine(
    @JvmField val delayMillis: Long,
    @JvmField val listener: GuideHighlightViews.Listener,
    @JvmField val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
    }
}
