// Stand-in for Glide's GifDrawable (renamed AnimatedDrawable): draws nothing here.
package app.gif

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Unlike Glide's GifDrawable, draws nothing and ignores alpha.
 */
open class AnimatedDrawable : Drawable() {
    override fun draw(canvas: Canvas) {
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
