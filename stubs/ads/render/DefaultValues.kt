// Stand-in for BidMachine rendering's default values (renamed ads.render.DefaultValues): colors and an empty url mapping.
package ads.render

import android.graphics.Color

object DefaultValues {
    @JvmField
    val backgroundColor: Int = Color.argb(128, 0, 0, 0)

    @JvmField
    val foregroundColor: Int = Color.WHITE

    /** Media keys mapped to urls; none here. */
    @JvmField
    val mapping: Map<String, Any?> = emptyMap()

    @JvmField
    val value: Any? = null
}
