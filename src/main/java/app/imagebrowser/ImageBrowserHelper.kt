/*
 * Stateless helpers that keep an ImageBrowserActivity's pager, thumbnail strip, header and footer
 * in step with each item's stored mark. Each item action first finds the item's index in
 * activity.items, and for some also its pager model, and returns silently when either is missing.
 * It then writes the new mark through ImageItemStore and notifies the pager and thumbnail adapters
 * with payload 1 so cells rebind partially. Finally it reports the change to
 * operationModeDelegate. Header text is bound at once and refined after an asynchronous detail
 * lookup, and the swipe-tint math blends a fixed edge state toward a neutral one by scroll
 * progress.
 */
package app.imagebrowser

import common.StringUtils
import android.content.Intent
import android.support.v4.media.f_2
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.loadmore.ItemModel
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity
import app.data.ImageItemStore
import androidx.core.math.MathUtils
import io.bidmachine.l2_2
import kotlinx.coroutines.launch
import pj.IllegalBranchException
import app.favorite.FavoriteStore as SharedPreferencesHolder
import imagebrowser.PageScrollDirection
import app.binding.ImageItemBinding
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs

object ImageBrowserHelper {

    /**
     * Starting values for the page on the side the swipe does not favour; computeSwipeTint blends
     * each of them toward 1.
     */
    val unselectedTransform = EdgeState(0.88f, 0.38f, 0f)

    /**
     * Starting values for the favoured side; they are closer to 1 than unselectedTransform, so
     * that page changes less over the swipe.
     */
    val selectedTransform = EdgeState(0.98f, 0.78f, 1f)

    /**
     * Returned as is while no scroll is in progress.
     */
    val idleTransform = FocusPageState(1f, 1f, 0f, 1f)


    /**
     * Sizes a thumbnail cell for its active or inactive state. The active cell is wider
     * (l2_2.l(31) rather than l2_2.l(24)) and framed, and its image and delete overlay are inset
     * so the frame stays visible.
     */
    fun styleThumbCell(itemView: View, binding: ImageItemBinding, active: Boolean) {
        // The params are changed and then assigned back, so the view lays itself out again; the
        // cast needs a parent that gives margin-capable params.
        val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = if (active) l2_2.l(31) else l2_2.l(24)
        layoutParams.height = l2_2.l(31)
        layoutParams.setMarginEnd(l2_2.l(4))
        itemView.layoutParams = layoutParams
        itemView.setBackgroundResource(
            if (active) R.drawable.bg_thumb_selected_frame else R.color.transparent
        )
        // The same inset goes on the image and on the delete overlay so the two stay aligned
        // inside the frame.
        val padding = if (active) l2_2.l(3) else 0
        (binding.imageIv.layoutParams as FrameLayout.LayoutParams).apply {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
            setMargins(padding, padding, padding, padding)
            binding.imageIv.layoutParams = this
        }
        (binding.deleteOverlay.layoutParams as FrameLayout.LayoutParams).apply {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
            setMargins(padding, padding, padding, padding)
            binding.deleteOverlay.layoutParams = this
        }
        binding.imageIv.run {
            val value = if (active) {
                l2_2.m(3)
            } else {
                l2_2.m(6)
            }
            setRoundRadius(value)

            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    /**
     * Fills the header date, location text, counter and tag visibility for the page at position;
     * an out-of-range position does nothing. dateAdded is multiplied by 1000, so it is held in
     * seconds. The counter is 1-based: position 0 of 12 items shows 1/12.
     */
    fun bindPageInfo(activity: ImageBrowserActivity, position: Int) {
        val item = activity.items.getOrNull(position) ?: return
        val formatter = f_2(23)
        (activity.binding.browserHeader.cell2 as TextView).text =
            (formatter.c_3 as SimpleDateFormat).format(Date(item.dateAdded * 1000L))
        (activity.binding.browserHeader.tagText75 as TextView).text = formatter.w(item, null)
        activity.binding.tagCount.text = "${position + 1}/${activity.items.size}"
        activity.binding.tagText95.apply {
            visibility = if (item.isVideo || item.duration <= 0L) View.GONE else View.VISIBLE
        }
        // The text is first set without details, then replaced once resolve returns if the item
        // is still the current page;
        // lifecycleScope cancels this when the activity is destroyed.
        activity.lifecycleScope.launch {
            val details = activity.detailDataRepository.resolve(item).shortAddress
            if (!isCurrentItem(activity, item)) return@launch
            (activity.binding.browserHeader.tagText75 as TextView).text = formatter.w(item, details)
        }
    }

    /**
     * Linear search of the pager models, comparing the wrapped ImageItem by equality; models of
     * other types are skipped, and null means the item has no page.
     */
    fun findPagerItem(activity: ImageBrowserActivity, item: ImageItem): ItemModel? {
        return activity.pagerAdapter.models.firstOrNull { model ->
            (model as? ImageBrowserItem)?.imageItem == item
        }
    }

    /**
     * Null when the model at the pager's current index is not an ImageBrowserItem.
     */
    fun currentItem(activity: ImageBrowserActivity): ImageItem? {
        return (activity.pagerAdapter.getModel(activity.binding.pager.currentItem) as? ImageBrowserItem)?.imageItem
    }

    fun isCurrentItem(activity: ImageBrowserActivity, item: ImageItem): Boolean {
        return currentItem(activity) == item
    }

    /**
     * Needs both a list index and a pager model, else nothing happens. onManualMark gets
     * rememberDecision only when the item is the page on screen. Once past the guard, the delegate
     * is told about the page and asked to refresh its actions.
     */
    fun markItemDeleted(activity: ImageBrowserActivity, item: ImageItem, rememberDecision: Boolean) {
        val itemIndex = activity.items.indexOf(item)
        val pagerModel = findPagerItem(activity, item)
        if (itemIndex < 0 || pagerModel == null) return
        ImageItemStore.markDeleteBatch(listOf(item))
        activity.refreshActions()
        activity.pagerAdapter.notifyModelChanged(pagerModel, 1)
        activity.mainAdapter.notifyItemChanged(itemIndex, 1)
        if (activity.binding.pager.currentItem == itemIndex) {
            activity.onManualMark(rememberDecision)
        }
        notifyPageChanged(activity)
        activity.operationModeDelegate.refreshActions(activity)
    }


    fun moveItemToTrash(
        activity: ImageBrowserActivity,
        item: ImageItem
    ) {
        val itemIndex = activity.items.indexOf(item)
        val pagerModel = findPagerItem(activity, item)
        if (itemIndex < 0 || pagerModel == null) return

        // The old type is read before it is overwritten with "2", because refreshActions runs only
        // when it was "1".
        val wasDeleted = ImageItemStore.getType(item) == "1"
        ImageItemStore.markItems(listOf(item), "2")


        if (wasDeleted) {
            activity.refreshActions()
        }
        activity.pagerAdapter.notifyModelChanged(pagerModel, 1)
        activity.mainAdapter.notifyItemChanged(itemIndex, 1)

        // Unlike markItemDeleted, this passes true to onManualMark and reports through
        // onItemStateChanged rather than refreshActions.
        if (activity.binding.pager.currentItem == itemIndex) {
            activity.onManualMark(true)
        }

        notifyPageChanged(activity)
        val currentPage = activity.binding.pager.currentItem
        activity.operationModeDelegate.onItemStateChanged(activity, currentPage)
    }

    /**
     * Acts only when the delegate allows swiping and the item at position has type "-1"; that type
     * then becomes "2".
     */
    fun restoreIfPending(activity: ImageBrowserActivity, position: Int) {
        if (!activity.operationModeDelegate.isSwipeEnabled(activity)) {
            return
        }
        val item = activity.items.getOrNull(position) ?: return
        if (ImageItemStore.getType(item) != "-1") {
            return
        }
        ImageItemStore.markItems(listOf(item), "2")
        // Queue the item and hand the refresh task to the scheduler's callbacks
        val scheduler = activity.pagerAdapterRefreshScheduler
        (scheduler.dirtyItems as LinkedHashSet<ImageItem>).add(item)
        val refreshTask = scheduler.refreshTask
        // The same task object is passed to cancel and then to schedule.
        scheduler.cancelTask.invoke(refreshTask)
        scheduler.scheduleTask.invoke(refreshTask)
        activity.mainAdapter.notifyItemChanged(position, 1)
    }

    /**
     * Checks only the list index, with no pager-model lookup unlike markItemDeleted. selected is
     * set before the store write and refresh, so the refreshed cell sees the new state.
     */
    fun markItemHidden(
        activity: ImageBrowserActivity,
        item: ImageItem,
        rememberDecision: Boolean
    ) {
        val itemIndex = activity.items.indexOf(item)
        if (itemIndex < 0) {
            return
        }
        item.selected = true
        ImageItemStore.markDeleteBatch(listOf(item))
        activity.refreshItem(item)
        if (activity.binding.pager.currentItem == itemIndex) {
            activity.onManualMark(rememberDecision)
        }
        activity.operationModeDelegate.refreshActions(activity)
    }

    /**
     * Clears selected and removes the store entry only when its type is "1"; entries of other
     * types, such as "2", stay in the store.
     */
    fun unmarkItemHidden(activity: ImageBrowserActivity, item: ImageItem) {
        val itemIndex = activity.items.indexOf(item)
        if (itemIndex < 0) {
            return
        }
        item.selected = false
        if (ImageItemStore.getType(item) == "1") {
            ImageItemStore.remove(item)
        }
        activity.refreshItem(item)
    }

    /**
     * The index check is repeated here because the current-page test below needs it.
     */
    fun unhideItem(activity: ImageBrowserActivity, item: ImageItem) {
        val itemIndex = activity.items.indexOf(item)
        if (itemIndex < 0) {
            return
        }
        unmarkItemHidden(activity, item)
        if (activity.binding.pager.currentItem == itemIndex) {
            activity.onManualMark(true)
        }
    }

    /**
     * direction is added to the current page: page 4 with -1 goes to 3, and targets outside items
     * do nothing. Only forward moves first run restoreIfPending on the page being left.
     */
    fun navigateRelative(activity: ImageBrowserActivity, direction: Int) {
        val targetPosition = activity.binding.pager.currentItem + direction
        if (targetPosition !in activity.items.indices) {
            return
        }
        if (direction > 0) {
            restoreIfPending(activity, activity.binding.pager.currentItem)
        }
        activity.doScroll(targetPosition, true)
    }

    /**
     * Null both when item is absent and when it is the last one.
     */
    fun nextItemOf(
        activity: ImageBrowserActivity,
        item: ImageItem
    ): ImageItem? {
        val itemIndex = activity.items.indexOf(item)
        if (itemIndex < 0) {
            return null
        }
        return activity.items.getOrNull(itemIndex + 1)
    }

    /**
     * Both values must be non-null and strictly positive; (1920, 0) gives null.
     */
    fun sizeOrNull(width: Int?, height: Int?): MediaDimensions? {
        return if (width != null && height != null && width > 0 && height > 0) {
            MediaDimensions(width, height)
        } else {
            null
        }
    }


    /**
     * Re-reports the current page to the delegate so its state reflects marks just changed.
     */
    fun notifyPageChanged(activity: ImageBrowserActivity) {
        val currentPage = activity.binding.pager.currentItem
        activity.operationModeDelegate.onPageSelected(activity, currentPage)
    }

    /**
     * An item counts as a favourite when its storageKey is present in the prefs; when prefs is
     * null it shows as not a favourite.
     */
    fun updateFavoriteButton(activity: ImageBrowserActivity, position: Int) {
        val item = activity.items.getOrNull(position) ?: return
        val isFavorite = SharedPreferencesHolder.prefs?.contains(item.storageKey()) == true
        (activity.binding.browserFooter.favoriteIcon as ImageView)
            .setImageResource(
                if (isFavorite) {
                    R.drawable.ic_photo_detail_favorited
                } else {
                    R.drawable.ic_photo_detail_favorite
                }
            )
        (activity.binding.browserFooter.favoriteLabel as TextView).text = activity.getString(
            if (isFavorite) R.string.unfavorite else R.string.favorite
        )
    }

    /**
     * Does nothing without a current item or without a content URI. The read grant lets the
     * receiving app open the URI, and the MIME type follows isVideo alone.
     */
    fun shareCurrentItem(activity: ImageBrowserActivity) {
        val item = currentItem(activity) ?: return
        val shareUri = item.contentUri ?: return
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = if (item.isVideo) "video/*" else "image/*"
            putExtra(Intent.EXTRA_STREAM, shareUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(
            Intent.createChooser(shareIntent, activity.getString(R.string.share))
        )
    }

    // Interpolates the page transform from the edge state towards the neutral state by swipe progress
    fun computeSwipeTint(pagePosition: Float, direction: PageScrollDirection): FocusPageState {
        if (direction == PageScrollDirection.Idle) return idleTransform
        // Progress is |pagePosition| clamped to [0, 1]: -0.3 gives 0.3, and 1.7 gives 1.
        val factor = MathUtils.clamp(abs(pagePosition), 0f, 1f)
        // For left-to-right the favoured side is a positive position, and for right-to-left a
        // negative one. Settling always uses the unselected values, and any other direction
        // throws.
        val core = when (direction) {
            PageScrollDirection.SwipeLeftToRight -> if (pagePosition > 0) selectedTransform else unselectedTransform
            PageScrollDirection.SwipeRightToLeft -> if (pagePosition < 0) selectedTransform else unselectedTransform
            PageScrollDirection.Settling -> unselectedTransform
            else -> throw IllegalBranchException(0)
        }
        return FocusPageState(
            StringUtils.interpolate(core.scale, 1f, factor, 1f),
            StringUtils.interpolate(core.alpha, 1f, factor, 1f),
            -pagePosition * 0f,
            StringUtils.interpolate(core.elevation, 1f, factor, 1f)
        )
    }

}
