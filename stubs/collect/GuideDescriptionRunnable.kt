// Stand-in for media3 internals (renamed immutable map): GuideDescriptionRunnable. Only the members callers use; nothing recorded.
package collect

open class GuideDescriptionRunnable : HashMap<Any?, Any?>() {
    companion object {
        @JvmStatic
        fun create(): GuideClickAction = GuideClickAction()
    }
}
