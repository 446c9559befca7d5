// Stand-in for BidMachine rendering's background model (renamed ColorValue): a colour content and whether it animates.
package colors

open class ColorValue(@JvmField val content: Any?, @JvmField val animated: Boolean = false)
