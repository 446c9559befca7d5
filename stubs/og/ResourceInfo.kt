// Stand-in for a BidMachine SDK ad-loading class missing from the decompiled sources: no ads on this machine.
package og

import ai.BaseCallback
import ui.AdError2

open class ResourceInfo(val nativeAd: SettingsClickListener) : BaseCallback {
    open val processCallback: Any? = null
    open fun onLoadFailed(error: AdError2) {}
}
