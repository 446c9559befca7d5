// Stand-in for BidMachine's copy of media3's TrackSelectionParameters (renamed package): plain values, nothing selected.
package tracks

/**
 * Holds only four selection values, in mutable fields, where media3's parameters keep theirs in
 * final fields.
 */
open class TrackSelectionParameters() {
    @JvmField var ignoredTextSelectionFlags: Int = 0
    @JvmField var selectUndeterminedTextLanguage: Boolean = false
    @JvmField var preferredTextLanguages: List<String> = emptyList()
    @JvmField var disabledTrackTypes: Set<Int> = emptySet()

    constructor(builder: TrackSelectionBuilder) : this() {
        ignoredTextSelectionFlags = builder.ignoredTextSelectionFlags
        selectUndeterminedTextLanguage = builder.selectUndeterminedTextLanguage
        preferredTextLanguages = builder.preferredTextLanguages
        disabledTrackTypes = builder.disabledTrackTypes.toSet()
    }
}
