/*
 * Holds the two behaviours of the image browser as enum constants implementing
 * ImageBrowserDelegate, so the activity calls one object and each method switches on the constant.
 * LEGACY mostly does nothing, or works directly on the legacyTopBar and legacyBottomBar bindings.
 * MODERN forwards most calls to the shared TrashModeStrategy.instance and drives the topBar,
 * deleteBar and actionBar bindings, including the delete/restore label and the favorite icon.
 * prepareEnter attaches the click listeners to these bars, and hideToolbar makes them visible. The
 * companion's openBrowser fills the activity's static sourceItems before launching it.
 */
package app.imagebrowser

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.data.ImageItemStore
import app.favorite.FavoriteStore
import app.loadmore.ItemModel
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity

/**
 * Behavioral delegate for [ImageBrowserActivity].
 *
 * LEGACY is the legacy photo browsing mode; MODERN adds delete/restore and favorites.
 */
enum class BrowserMode : ImageBrowserDelegate {
    LEGACY,
    MODERN;

    /**
     * LEGACY is never visible; MODERN defers the answer to TrashModeStrategy.
     */
    override fun isVisible(activity: ImageBrowserActivity): Boolean = when (this) {
        LEGACY -> false
        MODERN -> TrashModeStrategy.instance.isVisible(activity)
    }

    /**
     * Both modes return false, so neither reports an animation in progress.
     */
    override fun isAnimating(activity: ImageBrowserActivity): Boolean = when (this) {
        LEGACY -> false
        MODERN -> false
    }

    override fun isFullscreen(): Boolean = when (this) {
        LEGACY -> false
        MODERN -> false
    }

    /**
     * LEGACY derives the value from the display width instead of asking a strategy.
     */
    override fun getPageCount(): Int = when (this) {
        // Integer arithmetic: the width minus both subtractions is halved and truncated. For
        // example, a width of 1080 with the two subtractions totalling 247 gives 833 / 2 = 416.
        LEGACY -> (io.bidmachine.l2_2.k().widthPixels - io.bidmachine.l2_2.l(20) - io.bidmachine.l2_2.l(62)) / 2
        MODERN -> TrashModeStrategy.instance.getPageCount()
    }

    override fun isDragging(): Boolean = when (this) {
        LEGACY -> false
        MODERN -> false
    }

    override fun hasNext(): Boolean = when (this) {
        LEGACY -> false
        MODERN -> false
    }

    /**
     * Despite the name, this also swaps which bar set is shown: each mode hides the other layouts'
     * roots and makes its own bars VISIBLE.
     */
    override fun hideToolbar(activity: ImageBrowserActivity) {
        when (this) {
            LEGACY -> {
                LegacyBrowserPolicy.hideToolbar(activity)
                // This scenario's bars (prepareEnter binds them) stand in for the legacy mode's rows.
                activity.binding.tabBinding.root.visibility = View.GONE
                activity.binding.drawerBinding.root.visibility = View.GONE
                activity.binding.legacyTopBar.root.visibility = View.VISIBLE
                activity.binding.legacyBottomBar.root.visibility = View.VISIBLE
            }
            MODERN -> {
                TrashModeStrategy.instance.hideToolbar(activity)
                // Resets the favorite label to its unfavorited text. setCurrentIndex changes it
                // again once the current item is known.
                activity.binding.actionBar.favoriteText.setText(R.string.favorite)
                // This scenario's bars (prepareEnter binds them) stand in for the trash mode's rows.
                activity.binding.header.emptyFrame.visibility = View.GONE
                activity.binding.toolbarBinding.root.visibility = View.GONE
                activity.binding.errorStateBinding.root.visibility = View.GONE
                activity.binding.topBar.root.visibility = View.VISIBLE
                activity.binding.deleteBar.root.visibility = View.VISIBLE
                activity.binding.actionBar.root.visibility = View.VISIBLE
            }
        }
    }

    override fun showToolbar(activity: ImageBrowserActivity) {
        when (this) {
            LEGACY -> { }
            MODERN -> TrashModeStrategy.instance.showToolbar(activity)
        }
    }

    /**
     * LEGACY wraps the activity in an AlbumSelectionPanel with a BrowserCallback built with code
     * 4; MODERN uses an AlbumBarPresenter instead.
     */
    override fun createController(activity: ImageBrowserActivity): PagerController = when (this) {
        LEGACY -> AlbumSelectionPanel(activity, BrowserCallback(activity, 4))
        MODERN -> AlbumBarPresenter(activity)
    }

    override fun scrollToPage(activity: ImageBrowserActivity, pageOffset: Int) {
        when (this) {
            LEGACY -> {
                activity.binding.legacyTopBar.titleText.text = activity.browserTitle
                // The index is shown 1-based: pageOffset 0 in a list of 12 items reads "1/12".
                activity.binding.legacyTopBar.indexText.text = "${pageOffset + 1}/${activity.items.size}"
            }
            MODERN -> ImageBrowserHelper.bindPageInfo(activity, pageOffset)
        }
    }

    override fun setCurrentIndex(activity: ImageBrowserActivity, index: Int) {
        when (this) {
            LEGACY -> { }
            MODERN -> {
                // getOrNull gives null for an out-of-range index, and the unfavorited icon and
                // text are then shown.
                val item = activity.items.getOrNull(index)
                // The item counts as favorited only when the preferences exist and contain its
                // contentUri. A null sharedPrefs makes the comparison with true false.
                val fav = item != null && FavoriteStore.sharedPrefs?.contains(item.contentUri) == true
                activity.binding.actionBar.favoriteIcon.setImageResource(
                    if (fav) R.drawable.ic_photo_detail_favorited else R.drawable.ic_photo_detail_favorite,
                )
                activity.binding.actionBar.favoriteText.setText(if (fav) R.string.favorited else R.string.favorite)
            }
        }
    }

    /**
     * LEGACY only refreshes the title and counter. MODERN clears the activity's page state first,
     * then sets the delete/restore and favorite labels for the new index, then updates the
     * position and both bars.
     */
    override fun setPageOffset(activity: ImageBrowserActivity, pageOffset: Int) {
        when (this) {
            LEGACY -> scrollToPage(activity, pageOffset)
            MODERN -> {
                activity.clearPageState()
                setStatusVisible(activity, pageOffset)
                setCurrentIndex(activity, pageOffset)
                activity.updatePosition(pageOffset)
                activity.updateTopBar()
                activity.updateBottomBar()
            }
        }
    }

    override fun setStatusVisible(activity: ImageBrowserActivity, index: Int) {
        when (this) {
            LEGACY -> { }
            MODERN -> {
                val item = activity.items.getOrNull(index)
                // A selected item offers "restore"; an unselected item, or no item at the index,
                // offers "delete".
                activity.binding.deleteBar.deleteText.setText(if (item?.selected == true) R.string.restore else R.string.delete)
            }
        }
    }

    override fun refreshPage(activity: ImageBrowserActivity) {
        when (this) {
            LEGACY -> { }
            MODERN -> TrashModeStrategy.instance.refreshPage(activity)
        }
    }

    override fun setDragOffset(activity: ImageBrowserActivity, offset: Float) {
        when (this) {
            LEGACY -> { }
            MODERN -> TrashModeStrategy.instance.setDragOffset(activity, offset)
        }
    }

    /**
     * LEGACY throws IllegalStateException, so bounds can be requested only while in MODERN.
     */
    override fun getBounds(activity: ImageBrowserActivity): Rect = when (this) {
        LEGACY -> error("Legacy image browser does not support delete drag target")
        MODERN -> TrashModeStrategy.instance.getBounds(activity)
    }

    override fun onResume(activity: ImageBrowserActivity) {
        when (this) {
            LEGACY -> LegacyBrowserPolicy.onResume(activity)
            MODERN -> {
                // The badge is hidden when the count is 0 or below and is capped in text form:
                // 1500 shows "999+", 42 shows "42".
                val count = ImageItemStore.count()
                activity.binding.topBar.itemCount.visibility = if (count > 0) View.VISIBLE else View.GONE
                activity.binding.topBar.itemCount.text = if (count > 999) "999+" else count.toString()
            }
        }
    }

    /**
     * Both modes build the same BrowserThumbItem type; only the third argument differs, 0 for
     * LEGACY and 1 for MODERN.
     */
    override fun resolveBitmapTarget(activity: ImageBrowserActivity, item: ImageItem): ItemModel = when (this) {
        LEGACY -> BrowserThumbItem(activity, item, 0)
        MODERN -> BrowserThumbItem(activity, item, 1)
    }

    /**
     * As with resolveBitmapTarget, the mode only chooses the trailing integer: 2 or 3.
     */
    override fun resolveImageTarget(activity: ImageBrowserActivity, item: ImageItem): ItemModel = when (this) {
        LEGACY -> ImageBrowserItem(activity, item, 2)
        MODERN -> ImageBrowserItem(activity, item, 3)
    }

    override fun enterFullscreen(activity: ImageBrowserActivity) {
        when (this) {
            LEGACY -> { }
            MODERN -> { }
        }
    }

    /**
     * Each button gets its own BrowserClickListener with a distinct integer code: 5 to 9 for the
     * legacy bars and 20 to 29 for the modern ones.
     */
    override fun prepareEnter(activity: ImageBrowserActivity) {
        when (this) {
            LEGACY -> {
                activity.binding.legacyTopBar.backButton.setOnClickListener(BrowserClickListener(activity, 5))
                activity.binding.legacyTopBar.titleLayout.setOnClickListener(BrowserClickListener(activity, 6))
                activity.binding.legacyBottomBar.infoButton.setOnClickListener(BrowserClickListener(activity, 7))
                activity.binding.legacyBottomBar.shareButton.setOnClickListener(BrowserClickListener(activity, 8))
                activity.binding.legacyBottomBar.deleteButton.setOnClickListener(BrowserClickListener(activity, 9))
            }

            MODERN -> {
                activity.binding.topBar.backButton.setOnClickListener(BrowserClickListener(activity, 20))
                activity.binding.topBar.trashButton.setOnClickListener(BrowserClickListener(activity, 21))
                activity.binding.deleteBar.closeButton.setOnClickListener(BrowserClickListener(activity, 22))
                activity.binding.deleteBar.shareButton.setOnClickListener(BrowserClickListener(activity, 23))
                activity.binding.deleteBar.moveButton.setOnClickListener(BrowserClickListener(activity, 24))
                activity.binding.deleteBar.deleteButton.setOnClickListener(BrowserClickListener(activity, 25))
                activity.binding.actionBar.shareButton.setOnClickListener(BrowserClickListener(activity, 26))
                activity.binding.actionBar.detailButton.setOnClickListener(BrowserClickListener(activity, 27))
                activity.binding.actionBar.editButton.setOnClickListener(BrowserClickListener(activity, 28))
                activity.binding.actionBar.favoriteButton.setOnClickListener(BrowserClickListener(activity, 29))
            }
        }
    }

    override fun onTransitionStart(activity: ImageBrowserActivity) {
        when (this) {
            LEGACY -> { }
            MODERN -> { }
        }
    }

    override fun restoreState(activity: ImageBrowserActivity) {
        when (this) {
            LEGACY -> { }
            MODERN -> TrashModeStrategy.instance.restoreState(activity)
        }
    }

    override fun onDestroy(activity: ImageBrowserActivity) {
        when (this) {
            LEGACY -> { }
            MODERN -> TrashModeStrategy.instance.onDestroy(activity)
        }
    }

    /**
     * LEGACY configures the pager itself; MODERN leaves pager setup to TrashModeStrategy.
     */
    override fun onStart(activity: ImageBrowserActivity) {
        when (this) {
            LEGACY -> {
                activity.binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
                activity.binding.viewPager.layoutDirection = View.LAYOUT_DIRECTION_LTR
                // Passing null removes any page transformer set earlier, so pages scroll without a
                // custom effect.
                activity.binding.viewPager.setPageTransformer(null)
                // Keeps one page on each side of the current one laid out offscreen.
                activity.binding.viewPager.offscreenPageLimit = 1
            }
            MODERN -> TrashModeStrategy.instance.onStart(activity)
        }
    }

    override fun onStop(activity: ImageBrowserActivity) {
        when (this) {
            // Resets the decor view's system UI flags to SYSTEM_UI_FLAG_VISIBLE, clearing any hide
            // or fullscreen flags the legacy browser may have set.
            LEGACY -> activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            MODERN -> TrashModeStrategy.instance.onStop(activity)
        }
    }

    companion object {
        /**
         * Replaces the contents of the static sourceItems list and then starts
         * ImageBrowserActivity with the title, key, year and month as extras.
         */
        fun openBrowser(activity: Activity?, title: String?, list: List<ImageItem>?, year: Int = 0, month: Int = 0, key: String = "") {
            // The list is cleared before the empty check, so a null or empty list leaves
            // sourceItems empty and starts no activity.
            ImageBrowserActivity.sourceItems.clear()
            if (list.isNullOrEmpty()) return
            ImageBrowserActivity.sourceItems.addAll(list)
            val intent = Intent(activity, ImageBrowserActivity::class.java)
            // An empty key falls back to the title: with key "" and title "Camera", the "key"
            // extra is "Camera".
            intent.putExtra("key", key.ifEmpty { title })
            intent.putExtra("title", title)
            intent.putExtra("year", year)
            intent.putExtra("month", month)
            activity?.startActivity(intent)
        }
    }
}
