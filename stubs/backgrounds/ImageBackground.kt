// Stand-in for BidMachine rendering's background model (renamed ImageBackground): an image source.
package backgrounds

import images.ImageSpec

open class ImageBackground(@JvmField val image: ImageSpec)
