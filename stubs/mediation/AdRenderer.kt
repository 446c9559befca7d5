// Stand-in for BidMachine's mediation renderer base (renamed mediation.AdRenderer): what a network adapter overrides.
// The SDK's generic load is also reached raw as loadAd (the erased signature a renderer may override instead), and
// release as applyWatermark; each default hands on to the other name.
package mediation

import io.bidmachine.ContextProvider
import io.bidmachine.NetworkAdUnit
import io.bidmachine.RendererConfiguration

abstract class AdRenderer<C, P> {
    open fun load(contextProvider: ContextProvider, callback: C, requestParams: P, unifiedMediationParams: MediationParams, networkAdUnit: NetworkAdUnit) {
        loadAd(contextProvider, callback as BaseCallback, requestParams as RequestParams, unifiedMediationParams, networkAdUnit)
    }
    open fun loadAd(contextProvider: ContextProvider, callback: BaseCallback, params: RequestParams, mediationParams: MediationParams, adUnit: NetworkAdUnit) {}
    open fun finish() {}
    open fun destroy() {}
    open fun release(configuration: RendererConfiguration?) = applyWatermark(configuration)
    open fun applyWatermark(rendererConfiguration: RendererConfiguration?) {}
    open fun setMuted(muted: Boolean) {}
}
