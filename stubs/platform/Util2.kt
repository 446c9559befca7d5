// Stand-in for media3's Util (renamed platform.Util2): the platform SDK level.
package platform

import android.os.Build

object Util2 {
    @JvmField val sdkInt: Int = Build.VERSION.SDK_INT
}
