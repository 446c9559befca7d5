// Stand-in for BidMachine waterfall internals: PhaseController. Only the members callers use; no ads, nothing recorded.
package waterfall

open class PhaseController : SupportClickListener {
    @JvmField
    var commands: Any? = null
}
