// Stand-in for BidMachine rendering's cached resource description (renamed app.media2.ResourceInfo).
package app.media2

open class ResourceInfo(val mimeType: String? = null, val source: String? = null)
