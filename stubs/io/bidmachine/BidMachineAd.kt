// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

import ui.AdError2
import java.util.concurrent.atomic.AtomicBoolean

open class BidMachineAd(@JvmField val adProcessCallback: AdProcessCallback) {
    @JvmField var listener: AdListener<BidMachineAd>? = null
    @JvmField var adRequest: AdRequest? = null
    @JvmField val isFinishTracked = AtomicBoolean(false)

    open fun log(message: String?) {}
    open fun isDuplicateShowDisabled(): Boolean = false
    open fun destroy() {}
    open fun processRequestFail(error: AdError2) {
        adProcessCallback.processLoadFail(error)
    }
    open fun processRequestSuccess(adRequest: AdRequest?) {}

    companion object {
        /** The log text for an ad's step. */
        @JvmStatic fun a(ad: BidMachineAd, name: String): Any? = "${ad.javaClass.simpleName}: $name"
    }
}
