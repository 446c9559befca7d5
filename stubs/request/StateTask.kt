// Stand-in for gms measurement internals (renamed): StateTask. Only the members callers use; no ads, nothing recorded.
package request

open class StateTask
