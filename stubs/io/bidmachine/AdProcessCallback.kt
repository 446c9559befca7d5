// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

import ui.AdError2
import md.VisibilitySource

interface AdProcessCallback {
    fun processLoadSuccess() {}
    fun processLoadFail(error: AdError2) {}
    fun processShowFail(error: AdError2) {}
    fun processExpired() {}
    fun processClickVerified() {}
    fun processClickVerified(info: common.ClickInfo) {}
    fun setVisibilitySource(source: VisibilitySource?) {}
    fun setVisibilitySource(source: common.VisibilitySource?) {}
    fun processClicked(event: core.ClickEvent?) {}
    fun processShown() {}
    fun onNetworkViewabilityEvent(event: actions.ActionEvent, error: AdError2?) {}
    fun onBrokenCreativeEvent(event: Map<String, Any?>) {}
}
