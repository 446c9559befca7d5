// Stand-in for a renamed Play services internal (state.StateSource): no state here.
package state

open class StateSource
