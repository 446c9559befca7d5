// Stand-in for an SDK's renamed immutable-list helpers (package a9): a builder that collects items into a ConfigSource.
package a9

class ConfigSource(@JvmField val items: List<Any?>)

class ConfigDefaults {
    class Builder {
        private val items = ArrayList<Any?>()
        fun add(item: Any?): Builder { items.add(item); return this }
        fun build(): ConfigSource = ConfigSource(ArrayList(items))
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
    }
}
