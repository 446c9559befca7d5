// Stand-in for BidMachine rendering's background model (renamed InlineImage): image data carried in the config.
package backgrounds

open class InlineImage(@JvmField val data: String?) : ImageSource()
