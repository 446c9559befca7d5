// Stand-in for gms measurement internals (renamed): AppComponent. Only the members callers use; no ads, nothing recorded.
package ad.command

open class AppComponent {
    @JvmField
    var streamInfo: StreamInfo = StreamInfo()

    /** BidMachine rendering's component parts (R8 merged its component here): assets holder, context and repository. */
    @JvmField
    var multiTypeHolder: android.support.v4.media.f_2 = android.support.v4.media.f_2()

    lateinit var appContext: android.content.Context

    @JvmField
    var configLazy: Lazy<ads.ConfigValue> = lazy { ads.ConfigValue() }

    companion object {
        @JvmStatic
        fun requireInitialized(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }
    }
}
