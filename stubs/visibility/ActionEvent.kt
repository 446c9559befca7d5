// Stand-in for BidMachine rendering's viewability event (renamed visibility.ActionEvent).
package visibility

open class ActionEvent
