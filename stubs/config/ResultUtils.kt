// Stand-in for BidMachine rendering's viewability converter under the renamed config.ResultUtils: the same conversion as viewability's.
package config

import io.bidmachine.protobuf.rendering.Rendering

object ResultUtils {
    @JvmStatic
    fun toTrackerParams(configuration: Rendering.ViewabilityConfiguration?): ViewabilityTrackerParams? =
        viewability.toViewabilityTrackerParams(configuration)
}
