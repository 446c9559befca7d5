/*
 * Builds each guide page on demand as a full-size, centre-cropped ImageView from a resource id,
 * and returns that view itself as the page's key, so ViewPager adds, matches and removes the same
 * view.
 */
package app.guide

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter

/** The guide's pages: one full-size image each. */
class GuidePagerAdapter(private val context: Context, private val images: List<Int>) : PagerAdapter() {
    override fun getCount(): Int = images.size

    /**
     * Identity comparison holds because instantiateItem returns the page view itself.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        image.setImageResource(images[position])
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
