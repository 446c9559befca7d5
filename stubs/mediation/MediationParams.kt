// Stand-in for BidMachine's mediation parameters (renamed mediation.MediationParams): carries none here.
package mediation

open class MediationParams {
    /** A named parameter; none is carried here. */
    open fun getObject(key: String, default: Any?): Any? = default

    open fun getString(key: String): String? = null
}
