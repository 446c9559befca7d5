// Stand-in for gms measurement internals (renamed): StreamInfo. Only the members callers use; no ads, nothing recorded.
package ad.command

open class StreamInfo {
    open fun validate() {}
}
