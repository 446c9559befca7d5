// Stand-in for BidMachine rendering's broken-creative result (renamed model.BrokenCreativeEvent, not served): plain data.
package model

data class BrokenCreativeEvent(
    val value: Double,
    val creativeId: String?,
    val placementReferenceId: String?,
    val detectorTimeMs: Long,
    val urlResults: List<*>,
)
