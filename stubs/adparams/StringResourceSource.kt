// Stand-in for BidMachine rendering's inline resource source (a renamed internal of its ad parameters).
package adparams

open class StringResourceSource(@JvmField val value: String?) : ResourceSource
