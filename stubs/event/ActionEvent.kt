// Stand-in for BidMachine rendering internals: ActionEvent. Only the members callers use; no ads, nothing recorded.
package event

open class ActionEvent
