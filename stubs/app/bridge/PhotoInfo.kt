// Stand-in for Google measurement's feature flags (gms internals, renamed PhotoInfo in app.bridge): every flag at its off default.
package app.bridge

object PhotoInfo {
    @JvmField
    val queueUploadFlag: Flag = Flag(false)

    /** Comma-separated status codes that mean "back off": none here. */
    @JvmField
    val backoffStatusCodes: Flag = Flag("")

    open class Flag(private val defaultValue: Any?) {
        open fun get(appId: Any?): Any? = defaultValue
    }
}
