// Stand-in for BidMachine rendering's viewability ActionEvent (renamed actions.ActionEvent).
package actions

open class ActionEvent
