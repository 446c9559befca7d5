// Stand-in for a renamed media3 device check (util.AndroidVersion): no device is restricted here.
package util

import android.content.Context

object AndroidVersion {
    @JvmStatic
    fun isRestrictedDevice(context: Context?): Boolean = false
}
