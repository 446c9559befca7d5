// Stand-in for a BidMachine SDK class missing from the decompiled sources (privacy and settings): neutral values only.
package app.util2

import android.content.Context
import android.content.SharedPreferences

object CommonUtils {
    @JvmStatic fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences("BidMachinePref", Context.MODE_PRIVATE)
}
