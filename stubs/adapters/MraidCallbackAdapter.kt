// Stand-in for BidMachine's ad callback as the MRAID loaders see it (renamed adapters.MraidCallbackAdapter): a load failure.
package adapters

interface MraidCallbackAdapter {
    fun onLoadFailed(error: ui.AdError2)
}
