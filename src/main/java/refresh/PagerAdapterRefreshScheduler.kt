package refresh

import app.imagebrowser.ImageBrowserPagerAdapterRefresh
import com.torreno.cleaner.bean.ImageItem

/**
 * Collapses the image browser's pager refresh requests into one posted task. [postAction] and
 * [cancelAction] post and remove [refreshTask] on the pager (BrowserCallback kinds 0 and 1); the
 * task hands one [ImageBrowserPagerAdapterRefresh] to [applyRefresh] while a refresh is pending.
 */
class PagerAdapterRefreshScheduler(
    val postAction: (Any?) -> Unit,
    val cancelAction: (Any?) -> Unit,
    private val applyRefresh: (ImageBrowserPagerAdapterRefresh) -> Unit,
) {
    var pendingPagerRefresh = false
    var forceHeavyRefresh = false
    var refreshLastPage = false
    val scheduledIndices = HashSet<Int>()
    val scheduledItems = HashSet<ImageItem>()

    val refreshTask: Runnable = Runnable {
        if (!pendingPagerRefresh) return@Runnable
        pendingPagerRefresh = false
        val request = ImageBrowserPagerAdapterRefresh(forceHeavyRefresh, refreshLastPage, HashSet(scheduledItems))
        forceHeavyRefresh = false
        refreshLastPage = false
        scheduledIndices.clear()
        scheduledItems.clear()
        applyRefresh(request)
    }

    /** The same state and steps under the names the page-change listener uses (cancel, then post). */
    var refreshPending: Boolean
        get() = pendingPagerRefresh
        set(value) {
            pendingPagerRefresh = value
        }
    val firstCallback: (Any?) -> Unit get() = cancelAction
    val secondCallback: (Any?) -> Unit get() = postAction
    val payload: Runnable get() = refreshTask
}
