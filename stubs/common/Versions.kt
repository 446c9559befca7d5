// Stand-in for media3's Util.SDK_INT as an ad SDK renamed it (common.Versions).
package common

import android.os.Build

object Versions {
    @JvmField
    val SDK_INT: Int = Build.VERSION.SDK_INT
}
