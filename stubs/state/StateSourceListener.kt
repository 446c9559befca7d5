// Stand-in for a renamed Play services internal (state.StateSourceListener): listens to nothing here.
package state

open class StateSourceListener(@JvmField val owner: Any?)
