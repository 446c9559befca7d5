// Stand-in for Glide's drawable Resource as an SDK renamed it (resource.DrawableResource).
package resource

import android.graphics.drawable.Drawable

open class DrawableResource(@JvmField val drawable: Drawable, @JvmField val kind: Int)
