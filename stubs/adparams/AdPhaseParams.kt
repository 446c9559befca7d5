// Stand-in for BidMachine rendering's AdPhaseParams (a renamed internal of its ad parameters): holds only what the callers use.
package adparams

open class AdPhaseParams {
    @JvmField var phases: Any? = null
}
