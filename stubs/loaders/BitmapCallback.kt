// Stand-in for BidMachine rendering's bitmap-loaded callback (renamed BitmapCallback): holds where a loaded bitmap would go.
package loaders

import android.view.View

open class BitmapCallback(
    @JvmField val binding: Any?,
    @JvmField val view: View,
    @JvmField val applied: Boolean,
    @JvmField val scale: Any?,
    @JvmField val cornerRadius: Int?,
    @JvmField val stroke: Any?,
)
