// Stand-in for a BidMachine SDK internal (renamed) that app.ads.callbacks.CallbackAdapter uses: no ads on this machine.
package io.bidmachine

import ui.AdError2
import visibility.ActionEvent

open class AdObjectImpl {
    @JvmField var unifiedAd: UnifiedAd = UnifiedAd()
    @JvmField var adProcessCallback: ProcessCallback = ProcessCallback()

    open class UnifiedAd {
        open fun e(enabled: Boolean) {}
    }

    open class ProcessCallback {
        open fun onVisibilityTrackerViewabilityEvent(event: ActionEvent?, error: AdError2?) {}
    }
}
