// Stand-in for BidMachine rendering's viewability converter (renamed viewability.toViewabilityTrackerParams, not served):
// tracker params for a present configuration.
@file:JvmName("ViewabilityConverter")

package viewability

import io.bidmachine.protobuf.rendering.Rendering

fun toViewabilityTrackerParams(configuration: Rendering.ViewabilityConfiguration?): ViewabilityTrackerParams? =
    if (configuration == null) null else ViewabilityTrackerParams()
