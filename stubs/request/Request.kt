// Stand-in for gms measurement internals (renamed request): Request. Only the members callers use; no ads, nothing recorded.
package request

open class Request
