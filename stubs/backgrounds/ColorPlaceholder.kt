// Stand-in for BidMachine rendering's background model (renamed ColorPlaceholder): a colour placeholder.
package backgrounds

import colors.ColorValue

open class ColorPlaceholder(@JvmField val color: ColorValue) : PlaceholderContent()
