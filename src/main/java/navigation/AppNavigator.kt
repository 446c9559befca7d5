package navigation

/**
 * The app's service locator; only the log switch and log call are written here (the rest comes
 * with app-core's version).
 */
object AppNavigator {
    /** Logging switch; off in a release build. */
    @JvmField
    var enabled: Boolean = false

    @JvmStatic
    fun log(tag: Any?, message: String?, forceLog: Boolean, vararg args: Any?) {
        if (!enabled && !forceLog) return
    }
}
