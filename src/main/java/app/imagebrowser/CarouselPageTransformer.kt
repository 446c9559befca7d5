/*
 * Styles ViewPager2 pages by scale, alpha, horizontal shift and elevation. The values come from
 * each page's scroll position and the swipe direction held in the motion state. Every transformed
 * page is remembered through weak keys, so reapplyAll can reset each one to the idle look without
 * keeping views alive.
 */
package app.imagebrowser

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.motion.MotionState
import imagebrowser.PageScrollDirection
import java.util.Collections
import java.util.WeakHashMap

class CarouselPageTransformer(private val motionState: MotionState) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        transformedPages.add(page)
        applyTransform(
            page,
            ImageBrowserHelper.computeSwipeTint(position, motionState.value as PageScrollDirection),
        )
    }

    private val transformedPages: MutableSet<View> = Collections.newSetFromMap(WeakHashMap<View, Boolean>())

    fun reapplyAll() {
        val idle = ImageBrowserHelper.computeSwipeTint(0f, PageScrollDirection.Idle)
        for (page in transformedPages) {
            applyTransform(page, idle)
        }
    }

    companion object {
        fun applyTransform(view: View, x: FocusPageState) {
            view.scaleX = x.scale
            view.scaleY = x.scale
            view.alpha = x.alpha
            // The shift is a fraction of the page's own width, e.g. a ratio of 0.1 on a 1000 px
            // page moves it 100 px.
            view.translationX = view.width * x.translationRatio
            view.translationZ = x.elevation
        }
    }

}
