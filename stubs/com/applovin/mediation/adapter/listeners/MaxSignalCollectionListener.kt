// Stand-in for AppLovin MAX's MaxSignalCollectionListener (not served).
package com.applovin.mediation.adapter.listeners

interface MaxSignalCollectionListener {
    fun onSignalCollected(signal: String?)
    fun onSignalCollectionFailed(message: String?)
}
