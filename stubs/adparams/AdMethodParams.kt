// Stand-in for BidMachine rendering's AdMethodParams (a renamed internal of its ad parameters): holds only what the callers use.
package adparams

open class AdMethodParams(val name: String) {
    /** The ad type the method targets. */
    @JvmField
    var adType: Any? = null
}
