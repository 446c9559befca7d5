// Stand-in for BidMachine rendering's string resource (a renamed internal of its ad parameters): a resource given as text.
package adparams

open class StringResource(@JvmField val value: String)
