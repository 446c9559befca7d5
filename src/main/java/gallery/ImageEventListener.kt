package gallery

import android.app.Activity
import android.graphics.PointF
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

/**
 * Long-image screen: once the image is ready it is scaled to the view's width and shown from its
 * top; an image that cannot be decoded closes the screen.
 */
class ImageEventListener(
    private val activity: Activity,
    private val view: SubsamplingScaleImageView,
) : SubsamplingScaleImageView.DefaultOnImageEventListener() {

    override fun onReady() {
        val sourceWidth = view.sWidth
        if (sourceWidth <= 0 || view.width <= 0) return
        val scale = view.width.toFloat() / sourceWidth
        view.minScale = minOf(view.minScale, scale)
        view.maxScale = maxOf(view.maxScale, scale * 4f)
        view.setScaleAndCenter(scale, PointF(sourceWidth / 2f, 0f))
    }

    override fun onImageLoadError(e: Exception?) {
        activity.finish()
    }
}
