/*
 * Implements ImageLoadListener by passing each loaded resource to a Drawable callback; failures
 * are ignored.
 */
package app.imagebrowser

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource as LoadSource
import app.request.ImageLoadListener
import app.target.LoadTarget

class ResourceCallbackListener(
    private val callback: (Drawable) -> Unit,
) : ImageLoadListener {
    override fun onResourceReady(
        resource: Any,
        model: Any,
        target: LoadTarget,
        dataSource: LoadSource,
    ) {
        // The resource must be a Drawable, or the cast throws ClassCastException.
        val drawable = resource as Drawable
        callback(drawable)
    }

    /**
     * Does nothing on failure. Unlike FadeInListener, this class touches no view.
     */
    override fun onLoadFailed(target: LoadTarget) {
    }
}
