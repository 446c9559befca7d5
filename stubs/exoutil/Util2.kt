// Stand-in for ExoPlayer2's Util (renamed Util2): the platform SDK level.
package exoutil

import android.os.Build

object Util2 {
    @JvmField val SDK_INT: Int = Build.VERSION.SDK_INT
}
