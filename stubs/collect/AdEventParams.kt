// Stand-in for media3 internals (renamed empty immutable map): AdEventParams. Only the members callers use; nothing recorded.
package collect

object AdEventParams {
    @JvmField
    val EMPTY: GuideDescriptionRunnable = GuideDescriptionRunnable()
}
