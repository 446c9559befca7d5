/*
 * Writes the browser header title for one pager position using the item's short address, which it
 * resolves through the activity's detail repository. The address lookup suspends, so the title is
 * written only if the browser pager is still on the same position and that position still holds
 * the same item. Otherwise the result is dropped and the title stays unchanged.
 */
package app.imagebrowser

import android.support.v4.media.f_2
import android.widget.TextView
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity

class ImageTitleUpdater(
    private val activity: ImageBrowserActivity,
    private val item: ImageItem,
    private val browser: ImageBrowserActivity,
    private val position: Int,
    private val formatter: f_2
) {
    suspend fun update() {
        val shortAddress =
            activity.detailDataRepository.resolve(item).shortAddress
        // Read after the suspending resolve call, so it reflects the pager as it is when the
        // lookup finishes.
        val currentItem = browser.binding.pager.currentItem
        // The page may have changed while the address was being resolved
        if (currentItem != position || browser.items.getOrNull(position) != item) return
        (browser.binding.header.titleView as TextView).text =
            formatter.w(item, shortAddress)
    }
}
