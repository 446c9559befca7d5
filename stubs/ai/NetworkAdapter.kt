// Stand-in for a BidMachine SDK network adapter base missing from the decompiled sources: what an adapter overrides; no ads on this machine.
package ai

import io.bidmachine.ContextProvider
import io.bidmachine.NetworkAdUnit
import io.bidmachine.RendererConfiguration

abstract class NetworkAdapter {
    abstract fun loadAd(
        contextProvider: ContextProvider,
        baseCallback: BaseCallback,
        adRequestParamsAware: RequestParams?,
        mediationParams: MediationParams,
        networkAdUnit: NetworkAdUnit?,
    )

    open fun release() {}

    open fun pause() {}

    abstract fun show(contextProvider: ContextProvider, baseCallback: AdProcessListener, rendererConfiguration: RendererConfiguration?)
}
