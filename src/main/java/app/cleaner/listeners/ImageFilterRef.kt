/*
 * Function object whose kind picks one action for its argument. Kinds 0 to 10 pass an image or an
 * image group to SimilarGroupManager or to ImageItemStore lookups and batch updates. Kind 11
 * refreshes pager pages of an ImageBrowserActivity held as the receiver. Any other kind hands a
 * Throwable to an m1_2 receiver. Each cast fails with ClassCastException when the argument or the
 * receiver has the wrong type.
 */
package app.cleaner.listeners

import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity
import app.imagebrowser.ImageBrowserPagerAdapterRefresh
import app.imagebrowser.ImageBrowserHelper
import app.data.ImageItemStore
import app.similar.SimilarGroupManager
import ik.m1_2
import java.util.LinkedHashSet

class ImageFilterRef(private val kind: Int, private val receiver: Any? = null) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> SimilarGroupManager.similarityLevelForGroup(p1 as List<ImageItem>)
        1 -> ImageItemStore.getType(p1 as ImageItem)
        2 -> app.data.ImageItemStore.deleteKeysBatch(p1 as Iterable<ImageItem>)
        3 -> ImageItemStore.getType(p1 as ImageItem)
        4 -> app.data.ImageItemStore.deleteKeysBatch(p1 as Iterable<ImageItem>)
        5 -> ImageItemStore.getType(p1 as ImageItem)
        6 -> app.data.ImageItemStore.markKeepBatch(p1 as Iterable<ImageItem>)
        7 -> ImageItemStore.getType(p1 as ImageItem)
        8 -> ImageItemStore.getType(p1 as ImageItem)
        9 -> app.data.ImageItemStore.markDeleteBatch(p1 as Iterable<ImageItem>)
        10 -> app.data.ImageItemStore.deleteKeysBatch(p1 as Iterable<ImageItem>)
        11 -> {
            val refresh = p1 as ImageBrowserPagerAdapterRefresh
            val activity = receiver as ImageBrowserActivity
            val pagerAdapter = activity.pagerAdapter
            val browserItems = refresh.browserItems
            if (refresh.refreshPageState) {
                val currentItem = ImageBrowserHelper.currentItem(activity)
                // The ordered set refreshes each page only once, even when the previous image or
                // the current item is also among the browser items.
                val refreshItems = LinkedHashSet<ImageItem>().apply {
                    addAll(browserItems)
                    activity.currentImage?.let { add(it) }
                    currentItem?.let { add(it) }
                }
                for (item in refreshItems) {
                    ImageBrowserHelper.findPagerItem(activity, item)?.let { pagerAdapter.notifyModelChanged(it, 1) }
                }
                // This is replaced only after the loop, so the page of the previous image, added
                // to the set above, is refreshed too.
                activity.currentImage = currentItem
            } else {
                for (item in browserItems) {
                    ImageBrowserHelper.findPagerItem(activity, item)?.let { pagerAdapter.notifyModelChanged(it, 1) }
                }
            }
            // The footer page is notified with a null payload, unlike the image pages, which get
            // payload 1.
            if (refresh.refreshLastPage) activity.footerItem?.let { pagerAdapter.notifyModelChanged(it, null) }
            Unit
        }
        else -> {
            (receiver as m1_2).j(p1 as Throwable)
            Unit
        }
    }
}
