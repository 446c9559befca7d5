package app.imagebrowser

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource as LoadSource
import app.request.ImageLoadListener
import app.target.LoadTarget

/**
 * Forwards the loaded [Drawable] to [callback] and fades [imageView] in;
 * restores full opacity when the load fails.
 */
class FadeInListener(
    private val imageView: ImageView,
    private val callback: (Drawable) -> Unit,
) : ImageLoadListener {
    override fun onResourceReady(
        resource: Any,
        model: Any,
        target: LoadTarget,
        dataSource: LoadSource,
    ) {
        val drawable = resource as Drawable
        // The drawable goes to the callback before the fade starts. The fade runs from
        // near-transparent to opaque over 160 ms.
        callback(drawable)
        imageView.alpha = 0.01f
        imageView.animate().alpha(1f).setDuration(160).start()
    }

    override fun onLoadFailed(target: LoadTarget) {
        // Restores full opacity so a view faded by an earlier load is not left dim.
        imageView.alpha = 1f
    }
}
