/*
 * Supplies the legacy behaviour for the image browser through the ImageBrowserDelegate hooks the
 * activity calls. onStart sets up the pager, prepareEnter wires the header and drawer buttons to
 * BrowserClickListener codes 0 to 4, hideToolbar arranges a fixed white layout, and onResume and
 * scrollToPage fill in the header counts and page position. Most other hooks do nothing or return
 * fixed answers, and getBounds throws, so this delegate has no delete drag target.
 */
package app.imagebrowser

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import app.data.ImageItemStore
import app.loadmore.ItemModel
import app.util4.Utils2
import billing.StatusBarStyler
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity
import io.bidmachine.l2_2

internal object LegacyBrowserPolicy : ImageBrowserDelegate {

    override fun onStart(activity: ImageBrowserActivity) {
        // Vertical paging with no transformer; an offscreen limit of 1 keeps one page built on
        // each side of the current one.
        activity.binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        activity.binding.viewPager.layoutDirection = View.LAYOUT_DIRECTION_LTR
        activity.binding.viewPager.setPageTransformer(null)
        activity.binding.viewPager.offscreenPageLimit = 1
    }

    override fun onResume(activity: ImageBrowserActivity) {
        val items = ImageItemStore.loadAll()
        // Sizes are summed into a Long so large totals do not overflow; an empty store shows a
        // count of 0 and a formatted zero size.
        var totalSize = 0L
        items.forEach { totalSize += it.size }
        activity.binding.tabBinding.itemCountText.text = items.size.toString()
        activity.binding.tabBinding.totalSizeText.text = Utils2.formatFileSize(totalSize)
    }

    override fun onStop(activity: ImageBrowserActivity) {
        // Setting 0 clears every system UI visibility flag on the decor view when the browser
        // stops.
        activity.window.decorView.systemUiVisibility = 0
    }

    override fun prepareEnter(activity: ImageBrowserActivity) {
        activity.binding.tabBinding.backButton.setOnClickListener(BrowserClickListener(activity, 0))
        activity.binding.tabBinding.titleArea.setOnClickListener(BrowserClickListener(activity, 1))
        activity.binding.drawerBinding.scrollButton.setOnClickListener(BrowserClickListener(activity, 2))
        activity.binding.drawerBinding.trashButton.setOnClickListener(BrowserClickListener(activity, 3))
        activity.binding.drawerBinding.hideButton.setOnClickListener(BrowserClickListener(activity, 4))
    }

    /**
     * Fixed at true, like hasNext; isFullscreen, isAnimating and isVisible below are fixed at
     * false.
     */
    override fun isDragging(): Boolean = true

    override fun hideToolbar(activity: ImageBrowserActivity) {
        val binding = activity.binding
        // White background with light system bars, then the other state panels are hidden so that,
        // of the panels set here, only the tab header, drawer and bottom bar stay visible.
        binding.root.setBackgroundColor(Color.WHITE)
        StatusBarStyler.applyLightSystemBars(activity, binding.root)
        binding.emptyStateBinding.emptyContainer.visibility = View.GONE
        binding.tabBinding.tabContainer.visibility = View.VISIBLE
        binding.toolbarBinding.toolbarContent.visibility = View.GONE
        binding.errorStateBinding.errorContainer.visibility = View.GONE
        binding.drawerBinding.drawerContent.visibility = View.VISIBLE
        binding.bottomBarBinding.bottomBarContainer.visibility = View.VISIBLE
        binding.panelFrame.visibility = View.GONE
        binding.headerBinding.headerContent.visibility = View.GONE
        binding.divider.visibility = View.GONE
        binding.sideFrame.visibility = View.GONE
        binding.overlayFrame.visibility = View.GONE
        // These casts assume the pager and thumbnail strip sit in a LinearLayout and the list and
        // image view in a FrameLayout; another parent throws ClassCastException. Each params
        // object is set back so the view lays out again.
        val pagerParams = binding.viewPager.layoutParams as LinearLayout.LayoutParams
        pagerParams.bottomMargin = l2_2.l(10)
        binding.viewPager.layoutParams = pagerParams
        val thumbLayout = binding.thumbLayout
        val bottomParams = thumbLayout.layoutParams as LinearLayout.LayoutParams
        bottomParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        bottomParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        bottomParams.topMargin = 0
        bottomParams.marginStart = l2_2.l(10)
        bottomParams.marginEnd = l2_2.l(10)
        thumbLayout.layoutParams = bottomParams
        thumbLayout.setPadding(0, 0, 0, 0)
        val recyclerView = binding.recyclerView
        val listParams = recyclerView.layoutParams as FrameLayout.LayoutParams
        listParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        listParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        recyclerView.layoutParams = listParams
        val imageView = binding.imageView
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        val closeParams = imageView.layoutParams as FrameLayout.LayoutParams
        // The image view starts below the app bar height and keeps a bottom margin.
        closeParams.topMargin = activity.resources.getDimensionPixelSize(R.dimen.appbar)
        closeParams.bottomMargin = l2_2.l(10)
        imageView.layoutParams = closeParams
        binding.bannerImage.visibility = View.GONE
    }

    override fun showToolbar(activity: ImageBrowserActivity) {}

    override fun enterFullscreen(activity: ImageBrowserActivity) {}

    override fun restoreState(activity: ImageBrowserActivity) {}

    override fun createController(activity: ImageBrowserActivity): PagerController {
        // Code 3 makes the panel's callback move the item it is given to the trash.
        return AlbumSelectionPanel(activity, BrowserCallback(activity, 3))
    }

    override fun resolveBitmapTarget(activity: ImageBrowserActivity, imageItem: ImageItem): ItemModel {
        return ImageCellAdapter(imageItem, 1)
    }

    override fun resolveImageTarget(activity: ImageBrowserActivity, imageItem: ImageItem): ItemModel {
        return ImageBrowserItem(activity, imageItem, 1)
    }

    override fun onTransitionStart(activity: ImageBrowserActivity) {}

    override fun scrollToPage(activity: ImageBrowserActivity, index: Int) {
        // Writes the album title and a 1-based position, e.g. index 0 of 12 items shows 1/12.
        activity.binding.tabBinding.titleText.text = activity.albumTitle
        activity.binding.tabBinding.pageIndexText.text = "${index + 1}/${activity.items.size}"
    }

    override fun isFullscreen(): Boolean = false

    override fun isAnimating(activity: ImageBrowserActivity): Boolean = false

    override fun getPageCount(): Int {
        // Integer division halves what is left of the screen width after two l2_2.l deductions,
        // dropping any odd pixel.
        return (l2_2.k().widthPixels - l2_2.l(20) - l2_2.l(62)) / 2
    }

    override fun hasNext(): Boolean = true

    override fun setCurrentIndex(activity: ImageBrowserActivity, index: Int) {}

    override fun setStatusVisible(activity: ImageBrowserActivity, index: Int) {}

    override fun getBounds(activity: ImageBrowserActivity): Rect {
        // Callers must not ask for a drag target here: this always throws IllegalStateException.
        throw IllegalStateException("Legacy image browser does not support delete drag target")
    }

    override fun setDragOffset(activity: ImageBrowserActivity, offset: Float) {}

    override fun isVisible(): Boolean = false

    /** The page step the activity runs on each page change: the title and position. */
    override fun setPageOffset(activity: ImageBrowserActivity, index: Int) = scrollToPage(activity, index)

    override fun onDestroy(activity: ImageBrowserActivity) {}

    override fun refreshPage(activity: ImageBrowserActivity) {}
}
