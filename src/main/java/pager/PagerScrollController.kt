package pager

import androidx.viewpager2.widget.ViewPager2
import imagebrowser.PageScrollDirection

/**
 * Moves the image browser's pager for ImageBrowserActivity.doScroll. [directionState] tells the
 * page transform which way the pager is moving; a jump sets it idle and settles first.
 */
class PagerScrollController(private val pager: ViewPager2) {
    class DirectionState {
        var direction: PageScrollDirection = PageScrollDirection.Idle
    }

    val directionState = DirectionState()

    /** Ends a drag still in progress, so a jump starts from a resting pager. */
    fun onSettle() {
        if (pager.isFakeDragging) pager.endFakeDrag()
    }

    fun setPage(position: Int, smoothScroll: Boolean) {
        pager.setCurrentItem(position, smoothScroll)
    }
}
