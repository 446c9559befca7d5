// Stand-in for BidMachine's renamed preferences-backed privacy restrictions source (prefs.PreferencesRestrictionsSource).
package prefs

import android.content.SharedPreferences

open class PreferencesRestrictionsSource(@JvmField val preferences: SharedPreferences)
