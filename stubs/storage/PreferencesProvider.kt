// Stand-in for BidMachine's renamed preferences getter (storage.PreferencesProvider), the same file PrefsProvider opens.
package storage

import android.content.Context
import android.content.SharedPreferences

object PreferencesProvider {
    @JvmStatic fun get(context: Context): SharedPreferences = PrefsProvider.getPrefs(context)
}
