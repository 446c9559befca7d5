// Stand-in for a BidMachine rendering value (renamed app.params.PhaseSnapshot): the ad's phases.
package app.params

open class PhaseSnapshot(@JvmField val phases: Any?)
