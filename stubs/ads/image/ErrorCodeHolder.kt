// Stand-in for an SDK class (renamed ads.image.ErrorCodeHolder) that TaggedHolder's kind 9 keeps; only named as a type.
package ads.image

open class ErrorCodeHolder @JvmOverloads constructor(@JvmField val code: Int = 0) {
    /** As a log message (the renderer logs one with code 4 when a rendering config has no usable viewability part). */
    override fun toString(): String = "Rendering error $code"
}
