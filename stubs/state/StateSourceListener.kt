// Stand-in for an SDK state source listener (renamed state.StateSourceListener): no ads on this machine.
package state

open class StateSourceListener(@JvmField val owner: Any?)
