// Stand-in for media3's Util as the renamed media.common slice uses it (SDK level, field keys).
package media.util

import android.os.Build

object AndroidVersion {
    @JvmField val sdkInt: Int = Build.VERSION.SDK_INT

    /** Bundle field key for an index (media3 Util.intToStringMaxRadix). */
    @JvmStatic fun toKey(index: Int): String = Integer.toString(index, Character.MAX_RADIX)
}
