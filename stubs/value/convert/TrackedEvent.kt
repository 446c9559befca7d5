// Stand-in for a BidMachine SDK tracked event (renamed value.convert.TrackedEvent, not served): a name only.
package value.convert

open class TrackedEvent(@JvmField val name: String = "")
