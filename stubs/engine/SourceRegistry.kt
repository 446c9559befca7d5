// Stand-in for media3 analytics internals (renamed): SourceRegistry. Only the members callers use; no ads, nothing recorded.
package engine

open class SourceRegistry {
    @JvmField
    var sessionState: Any? = null

    /** The handler load events are forwarded on (a util.HandlerWrapper). */
    @JvmField
    var eventHandler: Any? = null
}
