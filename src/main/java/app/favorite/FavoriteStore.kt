package app.favorite

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import appcontext.AppContextHolder

/** The browser's favourites: content URIs kept as keys of the "favorite" preferences. */
object FavoriteStore {
    class FavoritePrefs(val prefs: SharedPreferences) {
        fun contains(uri: Uri?): Boolean = uri != null && prefs.contains(uri.toString())

        fun contains(key: String?): Boolean = key != null && prefs.contains(key)
    }

    /** [sharedPrefs], as the browser helper names it. */
    val prefs: FavoritePrefs? get() = sharedPrefs

    /** Null until an application context is known. */
    val sharedPrefs: FavoritePrefs?
        get() = AppContextHolder.getContext()?.let { FavoritePrefs(it.getSharedPreferences("favorite", Context.MODE_PRIVATE)) }
}
