// Stand-in for the ad SDK's error-delivery coroutine body (renamed ErrorDeliveryTask): the ad SDK has no listener here, so it delivers nothing.
package app.delivery

import adparams.ErrorInfo
import kotlin.coroutines.Continuation

open class ErrorDeliveryTask(
    @JvmField val callback: Any?,
    @JvmField val error: ErrorInfo?,
    @JvmField val continuation: Continuation<*>?,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? = Unit
}
