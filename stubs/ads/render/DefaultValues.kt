// Stand-in for a BidMachine rendering helper missing from the decompiled sources.
package ads.render

import android.graphics.Color

object DefaultValues {
    @JvmField val backgroundColor: Int = Color.argb(153, 0, 0, 0)
    @JvmField val foregroundColor: Int = Color.WHITE
}
