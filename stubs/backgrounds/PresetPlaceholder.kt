// Stand-in for BidMachine rendering's background model (renamed PresetPlaceholder): a placeholder named by a preset key.
package backgrounds

open class PresetPlaceholder(@JvmField val key: String?) : PlaceholderContent()
