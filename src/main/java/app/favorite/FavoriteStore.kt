package app.favorite

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import appcontext.AppContextHolder

/** The browser's favourites: content URIs kept as keys of the "favorite" preferences. */
object FavoriteStore {
    class FavoritePrefs(val prefs: SharedPreferences) {
        fun contains(uri: Uri?): Boolean = uri != null && prefs.contains(uri.toString())

        fun add(uri: Uri?) {
            if (uri != null) prefs.edit().putLong(uri.toString(), System.currentTimeMillis()).apply()
        }

        fun remove(uri: Uri?) {
            if (uri != null) prefs.edit().remove(uri.toString()).apply()
        }
    }

    /** Null until an application context is known. */
    val sharedPrefs: FavoritePrefs?
        get() = AppContextHolder.getContext()?.let { FavoritePrefs(it.getSharedPreferences("favorite", Context.MODE_PRIVATE)) }
}
