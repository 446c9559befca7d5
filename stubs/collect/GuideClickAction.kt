// Stand-in for media3 internals (renamed immutable map builder): GuideClickAction. Only the members callers use; nothing recorded.
package collect

open class GuideClickAction {
    private val entries = LinkedHashMap<Any?, Any?>()

    open fun notify(key: Any?, value: Any?): GuideClickAction {
        entries[key] = value
        return this
    }

    open fun build(): GuideDescriptionRunnable = GuideDescriptionRunnable().also { it.putAll(entries) }
}
