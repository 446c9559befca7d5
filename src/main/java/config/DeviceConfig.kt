package config

/** Device traits the app's layout helpers read; largeStatusBar says the ROM uses its large status bar height. */
object DeviceConfig {
    class Flag(private val enabled: Boolean) {
        fun value(): Any = enabled
    }

    @JvmField val largeStatusBar = Flag(false)
}
