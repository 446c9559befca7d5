// Stand-in for media3's Util.SDK_INT (renamed compat.AndroidVersion).
package compat

import android.os.Build

object AndroidVersion {
    @JvmField
    val SDK_INT: Int = Build.VERSION.SDK_INT
}
