// Stand-in for a BidMachine SDK ad-loading class missing from the decompiled sources: no ads on this machine.
package og

import io.bidmachine.MediaAssetType

open class PhaseController {
    open val assetsRequired: Boolean = false
    open fun containsAssetType(type: MediaAssetType): Boolean = false
}
