package prefs

import android.content.Context
import android.content.SharedPreferences
import appcontext.AppContextHolder

/**
 * The app's one preference file. Callers read it under three names (preferences, prefs,
 * sharedPreferences); writes go through the put* helpers. putInt takes the value first.
 */
object Prefs {
    const val FILE_NAME = "app_prefs"

    @JvmStatic
    val preferences: SharedPreferences
        get() = AppContextHolder.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    val prefs: SharedPreferences get() = preferences

    @JvmStatic
    val sharedPreferences: SharedPreferences get() = preferences

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun setBoolean(key: String, value: Boolean) = putBoolean(key, value)

    @JvmStatic
    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    @JvmStatic
    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    @JvmStatic
    fun putInt(value: Int, key: String) = preferences.edit().putInt(key, value).apply()
}
