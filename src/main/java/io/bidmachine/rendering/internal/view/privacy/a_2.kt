/*
 * Sets a tinted icon at the right edge of a button. Bitmap icons are first scaled to a fixed
 * square size before use. setActionIcon sends BitmapDrawables through the private normalize
 * extension and keeps the original drawable when normalize returns null, meaning no scaling was
 * needed. The chosen drawable is then mutated and tinted with the privacy icon color.
 */
package io.bidmachine.rendering.internal.view.privacy

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.Button
import com.atemd.doggy.cleaner.R
import display.dp2px

class a_2(context: Context) : Button(context) {

    fun setActionIcon(drawable: Drawable?) {
        val iconColor = context.getColor(R.color.bm_privacy_button_icon_color)
        // A null drawable leaves icon null, which clears the right-hand compound drawable.
        val icon = drawable?.run {
            if (this is BitmapDrawable) {
                bitmap.normalize(
                    resources = context.resources,
                    size = context.dp2px(DEFAULT_ICON_SIZE_DP),
                ) ?: this
            } else {
                this
            }
        }?.mutate()?.apply {
            setTint(iconColor)
        }
        setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
    }

    private companion object {

        private const val DEFAULT_ICON_SIZE_DP = 24F

        // Returns a scaled copy, or null when the bitmap already has the requested size.
        private fun Bitmap.normalize(resources: Resources, size: Int): Drawable? {
            // Scaling happens whenever either side differs from size, whether the bitmap is
            // smaller or larger.
            val needScale = width != size || height != size
            return if (needScale) {
                // The smaller ratio fits the bitmap inside the square and keeps its aspect. For
                // example, 48x24 with size 72 gives scale min(1.5, 3) = 1.5, which yields 72x36.
                val scale = minOf(size / width.toFloat(), size / height.toFloat())
                BitmapDrawable(
                    resources,
                    Bitmap.createScaledBitmap(
                        this,
                        (width * scale).toInt(),
                        (height * scale).toInt(),
                        true
                    )
                )
            } else {
                null
            }
        }
    }

}
