// Stand-in for a BidMachine SDK ad-loading class missing from the decompiled sources: no ads on this machine.
package ai

import io.bidmachine.ContextProvider
import io.bidmachine.NetworkAdUnit

abstract class BaseAdLoader {
    abstract fun loadAd(
        contextProvider: ContextProvider,
        callback: BaseCallback,
        adRequestParams: RequestParams,
        unifiedMediationParams: MediationParams,
        networkAdUnit: NetworkAdUnit,
    )
}
