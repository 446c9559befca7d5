// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

import android.content.Context

object NetworkRegistry {
    @JvmStatic fun notifyRegistryCallback(callback: NetworkRegistryCallback?) {}
    @JvmStatic fun registerAndInitializeCoreNetworks(context: Context?) {}
    @JvmStatic fun getAdapter(key: String?): NetworkAdapter? = null
    @JvmStatic fun registerCoreNetworks() {}
    @JvmStatic fun initializeNetworksAsync(context: Context?, callback: Any?) {}
}
