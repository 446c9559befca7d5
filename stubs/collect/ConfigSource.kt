// Stand-in for media3 internals (renamed empty immutable list): ConfigSource. Only the members callers use; nothing recorded.
package collect

object ConfigSource {
    @JvmField
    val EMPTY: ConfigDefaults = ConfigDefaults()
}
