// Stand-in for BidMachine rendering's viewability AdError (renamed core.AdError).
package core

open class AdError(val message: String? = null)
