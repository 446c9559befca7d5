// Stand-in for gms measurement internals (renamed): FixedRequest. Only the members callers use; no ads, nothing recorded.
package request

open class FixedRequest(@JvmField val source: RequestSource, @JvmField val kind: Int) : Request()
