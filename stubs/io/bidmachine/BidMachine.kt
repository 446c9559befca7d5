// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

import ads.core.InitEvent
import android.content.Context
import core.AdRequestConfig

object BidMachine {
    /** The log text for a network init step. */
    @JvmStatic fun f(name: String, networks: List<NetworkConfig>): Any? = "$name: ${networks.joinToString { it.networkKey }}"
    /** Reports an init event for a network: nothing is initialised here. */
    @JvmStatic
    fun h(network: String, adUnits: List<Any?>, event: ads.core.InitEvent): Any? = null

    @JvmStatic fun b(callback: BidTokenCallback?, context: Context?, config: AdPlacementConfig?) {}
    @JvmStatic fun resolveFlag(value: Boolean?, event: InitEvent?): Any? = null
    @JvmStatic fun updateFlag(value: Boolean?, event: InitEvent?): Any? = null
    @JvmStatic fun applyFlag(value: Boolean?, event: InitEvent?): Any? = null
    @JvmStatic fun applyConfig(value: String, config: AdRequestConfig): Any = Unit
}
