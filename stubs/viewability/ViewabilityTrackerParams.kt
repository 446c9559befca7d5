// Stand-in for BidMachine rendering's ViewabilityTrackerParams (a renamed internal): holds only what the callers use.
package viewability

open class ViewabilityTrackerParams
