// Stand-in for a renamed BidMachine rendering event: no ads on this machine.
package events

open class BrokenCreativeEvent
