// Stand-in for BidMachine rendering's VisibilityParams (a renamed internal): a threshold and the defaults callers read.
package visibility

open class VisibilityParams(val threshold: Float = 0f) {
    companion object {
        @JvmField
        val DEFAULT = VisibilityParams()

        @JvmField
        val defaultParams: Lazy<VisibilityParams> = lazyOf(DEFAULT)
    }
}
