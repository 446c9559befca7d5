// Stand-in for SVGAPlayer's canvas drawer (R8-renamed drawing.GuideHighlightViews; SVGAPlayer is not served): only the members
// animation.render.VideoDrawable uses.
package drawing

import ads.nativead.FrameData
import animation.render.ContentLoader
import animation.render.SvgaMovie
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

open class GuideHighlightViews(@JvmField val movie: SvgaMovie, @JvmField val dynamicItem: ContentLoader) {
    @JvmField val transform = Transform()
    @JvmField val cache = SizeCache()
    @JvmField var matteBeginFlags: Array<Boolean>? = null
    @JvmField var matteEndFlags: Array<Boolean>? = null
    @JvmField val adRequest = Offscreen()

    class Transform {
        @JvmField var translateX = 0f
        @JvmField var translateY = 0f
        @JvmField var scaleX = 1f
        @JvmField var scaleY = 1f
        @JvmField var flipped = false
    }

    class SizeCache {
        @JvmField var cachedWidth = 0
        @JvmField var cachedHeight = 0
        @JvmField val map = HashMap<String, Any?>()
    }

    /** The offscreen bitmap for mattes and its paint. */
    class Offscreen {
        @JvmField var pending: Bitmap? = null
        @JvmField val params: Any = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    /** Draws nothing: no sprite images or shapes are decoded on this machine. */
    open fun drawLayer(frameData: FrameData, canvas: Canvas, frame: Int) {}
}
