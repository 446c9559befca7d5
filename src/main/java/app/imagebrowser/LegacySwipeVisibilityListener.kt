package app.imagebrowser

import com.torreno.cleaner.imageview.browser.LegacySwipeableLayout

/**
 * Swipe outcomes of a legacy-layout browser page (ImageBrowserItem's legacy bind, kind 24): a
 * hide swipe keeps the item (ImageBrowserHelper.moveItemToTrash), a show swipe marks it for
 * deletion, remembering the decision when [rememberDecision]; the page's top icons then follow.
 */
class LegacySwipeVisibilityListener(
    private val item: ImageBrowserItem,
    private val rememberDecision: Boolean,
    private val layout: LegacySwipeableLayout,
    val kind: Int,
) : VisibilityListener {
    override fun onHide() {
        ImageBrowserHelper.moveItemToTrash(item.activity, item.imageItem)
        layout.setTopLeftRightIcon(item.imageItem)
    }

    override fun onShow() {
        ImageBrowserHelper.markItemDeleted(item.activity, item.imageItem, rememberDecision)
        layout.setTopLeftRightIcon(item.imageItem)
    }
}
