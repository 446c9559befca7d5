// Stand-in for an ad SDK's state group controller (renamed states.StateGroupController): no ads on this machine.
package states

open class StateGroupController
