/*
 * Validates banner placements and matches cached banner requests: the banner size is fixed once
 * from the placement config, checkPlacement then rejects unset, interstitial or unsuitably sized
 * display placements, and isParametersMatched accepts only banner parameters whose size suits this
 * one.
 */
package app.ads2

import com.explorestack.protobuf.adcom.Placement
import io.bidmachine.AdFormat
import io.bidmachine.AdPlacementConfig
import io.bidmachine.AdRequestParameters
import io.bidmachine.BannerAdSize
import ui.AdError2

internal class BannerRequestParameters(adPlacementConfig: AdPlacementConfig) : AdRequestParameters(adPlacementConfig) {

    val bannerAdSize: BannerAdSize

    init {
        // Any format other than AdFormat.Banner falls back to BannerAdSize.Banner, so bannerAdSize
        // always gets a value.
        val adFormat = adPlacementConfig.adFormat
        var size = BannerAdSize.Banner
        if (adFormat is AdFormat.Banner) {
            size = adFormat.bannerAdSize
        }
        bannerAdSize = size
    }

    override fun checkPlacement(placement: Placement): AdError2? {
        val displayPlacement = placement.display
        // Protobuf returns the shared default instance when the display field is unset, so this
        // identity check catches a missing display placement.
        if (displayPlacement === Placement.DisplayPlacement.getDefaultInstance()) {
            return AdError2.fromMessage("DisplayPlacement must not be a default instance")
        }
        if (displayPlacement.instl) {
            return AdError2.fromMessage("It's is not banner placement. 'Instl' parameter in placement - " + displayPlacement.instl)
        }
        val w = displayPlacement.w
        val h = displayPlacement.h
        // A null result means the placement passed every check.
        return if (!bannerAdSize.isSuitable(w, h)) {
            AdError2.fromMessage(
                "Incorrect DisplayPlacement size. " +
                        "Current size - " +
                        bannerAdSize.width +
                        "x" +
                        bannerAdSize.height +
                        ", placement size - " +
                        w +
                        "x" +
                        h
            )
        } else null
    }

    override fun isParametersMatched(adRequestParameters: AdRequestParameters): Boolean {
        // The base checks and the subclass type must both match before sizes are compared; any
        // other case yields false.
        if (super.isParametersMatched(adRequestParameters) && adRequestParameters is BannerRequestParameters) {
            return bannerAdSize.isSuitable(adRequestParameters.bannerAdSize)
        }
        return false
    }
}
