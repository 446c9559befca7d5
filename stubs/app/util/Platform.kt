// Stand-in for media3's Util.SDK_INT (renamed Platform.sdkInt).
package app.util

import android.os.Build

object Platform {
    @JvmField
    val sdkInt: Int = Build.VERSION.SDK_INT
}
