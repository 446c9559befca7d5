// Stand-in for a BidMachine SDK device helper missing from the decompiled sources: neutral values.
package storage

import android.content.Context
import android.content.SharedPreferences

object PrefsProvider {
    @JvmStatic fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences("BidMachinePref", Context.MODE_PRIVATE)
}
