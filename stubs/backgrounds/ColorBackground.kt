// Stand-in for BidMachine rendering's background model (renamed ColorBackground): a colour source.
package backgrounds

import colors.ColorValue

open class ColorBackground(@JvmField val color: ColorValue)
