package app.request

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Glide's RequestListener in the browser's short form: the loaded resource with its target and
 * source, or the failed target. Both answer false so Glide still sets the image itself.
 */
interface ImageLoadListener : RequestListener<Drawable> {
    fun onResourceReady(resource: Any, model: Any, target: Target<*>, dataSource: DataSource)

    fun onLoadFailed(target: Target<*>)

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        if (target != null) onResourceReady(resource, model, target, dataSource)
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        onLoadFailed(target)
        return false
    }
}
