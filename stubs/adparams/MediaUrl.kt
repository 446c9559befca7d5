// Stand-in for BidMachine rendering's media url value (R8-renamed adparams.MediaUrl).
package adparams

open class MediaUrl(@JvmField val value: String)
