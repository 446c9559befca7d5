// Stand-in for media3 internals (renamed immutable list): ConfigDefaults. Only the members callers use; no ads, nothing recorded.
package collect

open class ConfigDefaults : ArrayList<Any?>() {
    companion object {
        @JvmStatic
        fun of(items: List<Any?>): ConfigDefaults = ConfigDefaults().also { it.addAll(items) }
    }
}
