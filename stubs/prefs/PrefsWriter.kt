// Stand-in for a BidMachine SDK device helper missing from the decompiled sources: neutral values.
package prefs

import android.content.SharedPreferences

object PrefsWriter {
    @JvmStatic fun putString(editor: SharedPreferences.Editor, key: String, value: String?) {
        if (value == null) editor.remove(key) else editor.putString(key, value)
    }
    @JvmStatic fun putLong(editor: SharedPreferences.Editor, key: String, value: Long?) {
        if (value == null) editor.remove(key) else editor.putLong(key, value)
    }
    @JvmStatic fun removeKey(prefs: SharedPreferences, key: String) {
        prefs.edit().remove(key).apply()
    }
    @JvmStatic fun writeInt(prefs: SharedPreferences, key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }
    @JvmStatic fun writeString(prefs: SharedPreferences, key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }
}
