// Stand-in for AppLovin's Unity Ads mediation adapter (not served): a token reaches the signal listener, a missing one fails it.
package com.applovin.mediation.adapters

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener

open class UnityAdsMediationAdapter {
    companion object {
        @JvmStatic
        fun a(adapter: UnityAdsMediationAdapter, listener: MaxSignalCollectionListener, token: String?) {
            if (token.isNullOrEmpty()) listener.onSignalCollectionFailed("Unity Ads failed to collect signal") else listener.onSignalCollected(token)
        }
    }
}
