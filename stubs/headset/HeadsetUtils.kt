// Stand-in for a BidMachine SDK signal helper missing from the decompiled sources: collects nothing.
package headset

import android.content.Context

object HeadsetUtils {
    @JvmStatic fun getHeadsetNames(context: Context): List<String>? = null
}
