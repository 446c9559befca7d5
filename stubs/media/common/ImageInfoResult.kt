// Stand-in for BidMachine rendering's border spec (renamed media.common.ImageInfoResult): a width in px and a color.
package media.common

open class ImageInfoResult(@JvmField val width: Int, @JvmField val color: Int)
