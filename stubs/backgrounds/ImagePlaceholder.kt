// Stand-in for BidMachine rendering's background model (renamed ImagePlaceholder): an image placeholder.
package backgrounds

import images.ImageSpec

open class ImagePlaceholder(@JvmField val image: ImageSpec) : PlaceholderContent()
