// Stand-in for BidMachine rendering's border spec (renamed media.common.ImageInfoResult): a width in px and a color.
package media.common

open class ImageInfoResult(@JvmField val width: Int, @JvmField val color: Int) {
    /** The two values under the names AdElementView reads (the text inset pair). */
    val strokeColor: Int get() = width
    val strokeWidth: Int get() = color
}
