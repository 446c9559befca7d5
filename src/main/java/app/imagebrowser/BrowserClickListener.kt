/*
 * Dispatches a click to one browser action chosen by the fixed actionId, never by the clicked
 * view. Several ids share one action, and any id not listed falls through to toggling the
 * trash-mode detail, as id 19 does. Most per-item actions first fetch the current item through
 * ImageBrowserHelper.currentItem and do nothing when that returns null. The delete path for id 15
 * and the mark path for id 26 also refresh the pager, the thumbnail list and the action buttons so
 * that they match the changed item.
 */
package app.imagebrowser

import android.view.View
import navigation.FragmentNavigator
import com.torreno.cleaner.image.DeleteListActivity
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity
import app.data.ImageItemStore
import sl.ItemMarker

class BrowserClickListener(
    private val activity: ImageBrowserActivity,
    private val actionId: Int
) : View.OnClickListener {
    /**
     * The view argument is ignored, so one listener instance always performs the same action
     * whichever view it is attached to.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            0, 5, 10, 20 -> activity.onBackPressed()
            1, 6, 11, 21 -> {
                DeleteListActivity.defaultType
                    .let { FragmentNavigator.navigateTo(activity) }
            }
            2, 7, 12, 22 -> ImageBrowserActivity.openCurrentPreview(activity)
            13, 23 -> ImageBrowserHelper.navigateRelative(activity, -1)
            14, 24 -> ImageBrowserHelper.navigateRelative(activity, 1)
            18, 28 -> ImageBrowserHelper.shareCurrentItem(activity)
            19 -> TrashModeStrategy.instance.toggleDetail(activity)
            3 -> ImageBrowserHelper.currentItem(activity)?.let {
                ImageBrowserHelper.markItemDeleted(
                    activity,
                    it, true
                )
            }
            4 -> ImageBrowserHelper.currentItem(activity)?.let {
                ImageBrowserHelper.unmarkItemHidden(
                    activity,
                    it
                )
            }
            8 -> ImageBrowserHelper.currentItem(activity)?.let {
                ImageBrowserHelper.markItemHidden(
                    activity,
                    it, true
                )
            }
            9 -> ImageBrowserHelper.currentItem(activity)?.let {
                ImageBrowserHelper.unhideItem(
                    activity,
                    it
                )
            }
            15 -> {
                val currentPagerItem =
                    activity.pagerAdapter.getModel(activity.binding.pager.currentItem)
                if (currentPagerItem is ImageBrowserItem) {
                    // Only type "1" takes the removal branch; every other type, including null, is
                    // marked deleted through markItemDeleted.
                    if (ImageItemStore.getType(currentPagerItem.imageItem) == "1") {
                        // Items of type "1" are taken out of the store instead of being marked
                        val imageItem = currentPagerItem.imageItem
                        // The index is read from activity.items before the store removal, so
                        // onItemRemoved and notifyItemChanged get the position the item held. For
                        // example, removing the third item passes 2 to both.
                        val currentIndex = activity.items.indexOf(imageItem)
                        val pagerItem = ImageBrowserHelper.findPagerItem(activity, imageItem)

                        // If the item is not in activity.items or has no pager model, nothing is
                        // removed and no view is refreshed.
                        if (currentIndex >= 0 && pagerItem != null) {
                            ImageItemStore.remove(imageItem)
                            // 刷新当前操作按钮
                            activity.refreshActions()
                            activity.operationModeDelegate.onItemRemoved(activity, currentIndex)
                            // Payload 1 is passed to both adapters, so they rebind the changed
                            // entry rather than redraw everything.
                            activity.pagerAdapter.notifyModelChanged(pagerItem, 1)
                            activity.mainAdapter.notifyItemChanged(currentIndex, 1)
                            ImageBrowserHelper.notifyPageChanged(activity)
                        }
                    } else {
                        ImageBrowserHelper.markItemDeleted(activity, currentPagerItem.imageItem, true)
                    }
                }
            }
            16 -> {
                ImageBrowserHelper.currentItem(activity)?.let {
                    ItemMarker.mark(it)
                    ImageBrowserHelper.notifyPageChanged(activity)
                }
            }
            17, 27 -> activity.operationModeDelegate.onDeleteRequested(activity)
            25 -> ImageBrowserHelper.currentItem(activity)?.let {
                // Acts as a toggle on the item's selected flag: a selected item is unmarked, and
                // an unselected one is marked hidden.
                if (it.selected) {
                    ImageBrowserHelper.unmarkItemHidden(
                        activity,
                        it
                    )
                } else {
                    ImageBrowserHelper.markItemHidden(activity, it, true)
                }
            }
            26 -> {
                val currentItem = ImageBrowserHelper.currentItem(activity)
                if (currentItem != null) {
                    val pagerIndex = activity.items.indexOf(currentItem)
                    // Items missing from activity.items are skipped entirely, so nothing is
                    // marked.
                    if (pagerIndex >= 0) {
                        ItemMarker.mark(currentItem)
                        ImageBrowserHelper.notifyPageChanged(activity)
                        val browserBinding = activity.binding
                        val currentPagerItem = browserBinding.pager.currentItem
                        // The page is redrawn only when the marked item is the one on screen,
                        // which relies on activity.items indexes matching pager positions.
                        if (currentPagerItem == pagerIndex) {
                            activity.refreshCurrentPage(true)
                        }
                    }
                }
            }
            else -> TrashModeStrategy.instance.toggleDetail(activity)
        }
    }
}
