/*
 * Shrinks and fades pages by their distance from the centre: at position ±1 a page scales to about
 * 0.95 with alpha 0.7.
 */
package app.ui.gallery

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ZoomPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val scaleFactor = 1 - abs(position) * 0.050000012f

        page.scaleX = scaleFactor
        page.scaleY = scaleFactor
        page.alpha = 1 - abs(position) * 0.3f
    }
}
