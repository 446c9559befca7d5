/*
 * Reacts to image-browser pager changes. It remembers whether a user drag is underway and calls
 * ImageBrowserHelper.restoreIfPending for the page left by a forward drag. It then selects the new
 * page and triggers the refresh scheduler near the end of the list.
 */
package app.imagebrowser

import androidx.viewpager2.widget.ViewPager2
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity

class BrowserPageChangeListener(
    private val activity: ImageBrowserActivity,
) : ViewPager2.OnPageChangeCallback() {
    /**
     * True from the start of a drag until the pager goes idle. The settling state leaves it
     * unchanged, so page jumps without a drag see false.
     */
    private var settled = false

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> settled = false
            ViewPager2.SCROLL_STATE_DRAGGING -> settled = true
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        activity.apply {
            val previousPosition = currentPosition
            if (settled && position > previousPosition) {
                ImageBrowserHelper.restoreIfPending(this, previousPosition)
            }
            selectPage(position, 2)
            // Close to the end of the list: ask for the adapter to be refreshed.
            if (position == items.size - 2) {
                // With 10 items this runs on position 8.
                pagerAdapterRefreshScheduler.apply {
                    refreshPending = true
                    firstCallback(payload)
                    secondCallback(payload)
                }
            }
        }
    }
}
