// Stand-in for BidMachine rendering's drawables (renamed PresetBitmaps): no presets and no image decoding here.
package decor

import android.graphics.Bitmap

object PresetBitmaps {
    @JvmField
    val presets: Map<String, Any?> = emptyMap()

    @JvmStatic
    fun decode(data: String?): Bitmap? = null
}
