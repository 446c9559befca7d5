// Stand-in for gms measurement internals (renamed): RequestSource. Only the members callers use; no ads, nothing recorded.
package request

open class RequestSource
