package app.model2

/**
 * The image browser's mode, chosen in Settings: MODERN (swipe cards with a thumbnail strip) or
 * LEGACY. The first Settings option ([MODE_ONE]) is the modern mode, which is also the default.
 */
enum class ScreenMode {
    MODERN,
    LEGACY;

    companion object {
        @JvmField
        val MODE_ONE = MODERN

        @JvmField
        val DEFAULT = MODERN
    }
}
