// Stand-in for BidMachine's mediation renderer base (renamed mediation.AdRenderer): what a network adapter overrides.
package mediation

import io.bidmachine.ContextProvider
import io.bidmachine.NetworkAdUnit
import io.bidmachine.RendererConfiguration

abstract class AdRenderer<C, P> {
    abstract fun load(contextProvider: ContextProvider, callback: C, requestParams: P, unifiedMediationParams: MediationParams, networkAdUnit: NetworkAdUnit)
    open fun finish() {}
    open fun destroy() {}
    open fun release(configuration: RendererConfiguration?) {}
    open fun setMuted(muted: Boolean) {}
}
