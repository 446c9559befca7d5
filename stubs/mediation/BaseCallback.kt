// Stand-in for BidMachine's base ad callback (renamed mediation.BaseCallback): the type every mediation callback is.
package mediation

interface BaseCallback
