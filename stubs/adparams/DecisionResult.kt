// Stand-in for BidMachine rendering's decision result (a renamed internal of its ad parameters, not served): plain data.
package adparams

open class DecisionResult(@JvmField val accepted: Boolean = false, @JvmField val reason: String? = null)
