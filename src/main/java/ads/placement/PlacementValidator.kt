/*
 * Checks a placement against the ad type given at construction and returns null when it fits, or
 * an AdError giving the reason. Type 0 needs a placement without the reward flag that has an
 * interstitial display placement or a set video placement. Every other type needs only the reward
 * flag.
 */
package ads.placement

import com.explorestack.protobuf.adcom.Placement
import io.bidmachine.AdPlacementConfig
import io.bidmachine.FullScreenAdRequestParameters
import ui.AdError

class PlacementValidator(config: AdPlacementConfig, @JvmField val type: Int) :
    FullScreenAdRequestParameters(config) {

    // 0 = interstitial, anything else = rewarded
    override fun checkPlacement(config: Placement): AdError? {
        if (type == 0) {
            if (config.reward)
                return AdError.create("Rewarded placement used for interstitial placement")

            val display = config.display
            // An unset protobuf message field reads as its default instance, so the display
            // placement counts only when it was set and its instl flag is true.
            val hasDisplay = display != Placement.DisplayPlacement.getDefaultInstance()
                    && display.instl
            val hasVideo = config.video != Placement.VideoPlacement.getDefaultInstance()

            // For example, reward false, display unset and video set gives hasVideo true, so the
            // placement passes.
            return if (hasDisplay || hasVideo) null
            else AdError.create("DisplayPlacement must have 'Instl' parameter - true. Or VideoPlacement must not be a default instance")
        }
        if (config.reward) return null
        return AdError.create("It's is not rewarded placement. 'Reward' parameter in placement must be true")
    }
}
