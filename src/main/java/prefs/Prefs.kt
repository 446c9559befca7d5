package prefs

import android.content.Context
import android.content.SharedPreferences
import appcontext.AppContextHolder

/** The app's SharedPreferences (`preferences` and `prefs` are the same file). */
object Prefs {
    @JvmStatic
    val preferences: SharedPreferences by lazy {
        AppContextHolder.AppContext.getSharedPreferences("cleaner_prefs", Context.MODE_PRIVATE)
    }

    @JvmStatic
    val prefs: SharedPreferences
        get() = preferences

    /** Note the order: the value comes first. */
    @JvmStatic
    fun putInt(value: Int, key: String) {
        preferences.edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
