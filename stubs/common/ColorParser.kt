// Stand-in for media3's ColorParser as an ad SDK renamed it (common.ColorParser): parses CSS colors.
package common

import android.graphics.Color

object ColorParser {
    @JvmStatic
    fun parseCssColor(value: String, alphaFirst: Boolean): Int = Color.parseColor(value.trim())
}
