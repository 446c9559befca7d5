package app.address

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The media detail popup's background step (launched by BackgroundBinding's popup constructor):
 * builds the detail text of the bound item and shows it (buildImageInfo).
 */
class PopupContentTask(private val binding: BackgroundBinding, private val completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { binding.buildImageInfo() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
