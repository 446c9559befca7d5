// Stand-in for BidMachine's mediation parameters (renamed mediation.MediationParams): carries none here.
package mediation

open class MediationParams
