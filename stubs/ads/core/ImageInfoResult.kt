// Stand-in for a BidMachine SDK info holder under its R8 name (ads.core.ImageInfoResult, not served): wraps the value it is made from.
package ads.core

class ImageInfoResult(@JvmField val value: Any?) {
    companion object {
        @JvmStatic
        fun from(value: Any?): ImageInfoResult = ImageInfoResult(value)
    }
}
