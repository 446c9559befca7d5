// Stand-in for an SDK state source (renamed state.StateSource): no ads on this machine.
package state

open class StateSource
