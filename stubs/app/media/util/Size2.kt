// Stand-in for SVGA's frame layout box (renamed app.media.util.Size2).
package app.media.util

open class Size2(
    @JvmField val x: Double = 0.0,
    @JvmField val y: Double = 0.0,
    @JvmField val width: Double = 0.0,
    @JvmField val height: Double = 0.0
)
