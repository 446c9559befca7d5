// Stand-in for BidMachine's copy of media3's TrackSelectionParameters.Builder (renamed): copies the values set.
package tracks

open class TrackSelectionBuilder(initial: TrackSelectionParameters) {
    @JvmField var ignoredTextSelectionFlags: Int = initial.ignoredTextSelectionFlags
    @JvmField var selectUndeterminedTextLanguage: Boolean = initial.selectUndeterminedTextLanguage
    @JvmField var preferredTextLanguages: List<String> = initial.preferredTextLanguages
    @JvmField val disabledTrackTypes: MutableSet<Int> = initial.disabledTrackTypes.toMutableSet()

    /** No overrides are kept here, so there are none to clear. */
    open fun clearOverridesOfType(trackType: Int): TrackSelectionBuilder = this

    open fun enableTrackType(trackType: Int): TrackSelectionBuilder {
        disabledTrackTypes.remove(trackType)
        return this
    }

    open fun setPreferredTextLanguages(languages: Array<String>): TrackSelectionBuilder {
        preferredTextLanguages = languages.toList()
        return this
    }
}
