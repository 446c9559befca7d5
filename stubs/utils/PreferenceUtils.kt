// Stand-in for BidMachine's renamed preference helpers (utils.PreferenceUtils).
package utils

import android.content.SharedPreferences

object PreferenceUtils {
    /**
     * A value of another type under the key gives the default, where SharedPreferences.getLong
     * throws ClassCastException.
     */
    @JvmStatic fun readLong(preferences: SharedPreferences, key: String, defaultValue: Long): Long =
        try { preferences.getLong(key, defaultValue) } catch (e: ClassCastException) { defaultValue }

    @JvmStatic fun writeLong(preferences: SharedPreferences, key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }
}
