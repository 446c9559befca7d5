/*
 * Specializes TimedActionController by using the method parameters' name as its tag and passing
 * the event callback to the base class.
 */
package ads.render

import ads.nativead.NativeAdRequest
import adparams.AdMethodParams

class MethodEventHandler(
    private val methodParams: AdMethodParams, eventCallback: NativeAdRequest):
    TimedActionController(eventCallback) {

    override fun getTag(): String =
        methodParams.name

}
