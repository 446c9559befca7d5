// Stand-in for BidMachine rendering's background model (renamed Box): a wrapper around one content value.
package boxes

open class Box(@JvmField val content: Any?)
