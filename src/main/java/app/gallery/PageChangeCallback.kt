package app.gallery

import androidx.viewpager2.widget.ViewPager2
import com.torreno.cleaner.imageview.SimilarImageSelectActivity

/**
 * The similar-select screen's page listener: a page swiped into view becomes the current position,
 * and only the thumbnail strip follows (mode 2; the pager is already there).
 */
class PageChangeCallback(
    private val activity: SimilarImageSelectActivity,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        activity.selectPosition(position, 2)
    }
}
