/*
 * Saves the browser screen mode by its enum name in the shared preference file and reads it back
 * by matching that name.
 */
package settings

import app.model2.ScreenMode
import prefs.Prefs

/** The browser mode chosen in Settings (pref "screen_mode"). */
object SettingsStore {
    private const val KEY = "screen_mode"

    @JvmStatic
    fun currentScreenMode(): ScreenMode {
        val name = Prefs.preferences.getString(KEY, null)
        // An unset key or a stored name that matches no entry gives DEFAULT.
        return ScreenMode.entries.firstOrNull { it.name == name } ?: ScreenMode.DEFAULT
    }

    @JvmStatic
    fun setScreenMode(mode: ScreenMode) = Prefs.putString(KEY, mode.name)
}
