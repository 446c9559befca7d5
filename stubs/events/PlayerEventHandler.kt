// Stand-in for BidMachine rendering's player event handler (renamed events.PlayerEventHandler): carries its target.
package events

open class PlayerEventHandler(@JvmField val target: Any?)
