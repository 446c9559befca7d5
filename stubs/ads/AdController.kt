// Stand-in for BidMachine rendering's ad controller (renamed ads.AdController): no ads on this machine.
package ads

open class AdController {
    @JvmField
    var adProcessCallback: AdProcessCallback = AdProcessCallback()

    open class AdProcessCallback {
        open fun processClickVerified(data: Any?) {}
    }

    companion object {
        @JvmStatic
        fun finishClick(controller: AdController) {}
    }
}
