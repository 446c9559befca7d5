// Stand-in for OpenImage internals (renamed): StreamCloseObserver. Only the members callers use; no ads, nothing recorded.
package app.imageviewer

open class StreamCloseObserver {
    @JvmField
    var helper: Helper = Helper()

    open class Helper {
        @JvmField
        var store: Any? = null
    }
}
