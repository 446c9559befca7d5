// Stand-in for media3 internals (renamed immutable list): ConfigDefaults. Only the members callers use; no ads, nothing recorded.
package collect

open class ConfigDefaults : ArrayList<Any?>() {
    /** The list builder (Guava's ImmutableList.Builder, renamed). */
    open class Builder {
        private val items = ConfigDefaults()

        open fun add(item: Any?): Builder {
            items.add(item)
            return this
        }

        open fun build(): ConfigDefaults = ConfigDefaults().also { it.addAll(items) }
    }

    companion object {
        @JvmStatic
        fun of(items: List<Any?>): ConfigDefaults = ConfigDefaults().also { it.addAll(items) }

        @JvmStatic
        fun builder(expectedSize: Int): Builder = Builder()

        @JvmStatic
        fun fromArray(items: Array<*>): ConfigDefaults = ConfigDefaults().also { it.addAll(items) }

        @JvmStatic
        fun copyOf(items: Collection<*>): ConfigDefaults = ConfigDefaults().also { it.addAll(items) }
    }
}
