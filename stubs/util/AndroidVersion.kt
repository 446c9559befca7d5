// Stand-in for media3's Util device checks (renamed util.AndroidVersion).
package util

import android.content.Context

object AndroidVersion {
    /** Automotive/TV-style restricted devices; none here. */
    @JvmStatic
    fun isRestrictedDevice(context: Context): Boolean = false
}
