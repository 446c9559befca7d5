// Stand-in for gms measurement internals (renamed): AppComponent. Only the members callers use; no ads, nothing recorded.
package ad.command

open class AppComponent {
    @JvmField
    var streamInfo: StreamInfo = StreamInfo()

    companion object {
        @JvmStatic
        fun requireInitialized(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }
    }
}
