// Stand-in for media3 analytics internals (renamed): SourceRegistry. Only the members callers use; no ads, nothing recorded.
package engine

open class SourceRegistry {
    @JvmField
    var sessionState: Any? = null
}
