// Stand-in for BidMachine rendering's ViewabilityTrackerParams, imported here under config: the one stand-in in viewability.
package config

typealias ViewabilityTrackerParams = viewability.ViewabilityTrackerParams
