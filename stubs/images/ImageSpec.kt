// Stand-in for BidMachine rendering's background model (renamed ImageSpec): an image source box and its scale.
package images

open class ImageSpec(@JvmField val source: Any?, @JvmField val scale: Any? = null)
