/*
 * Turns one activity action, picked by an integer code, into a one-argument function: 0 and 1 post
 * or remove a Runnable on the pager, 2 scrolls, 3 trashes an item, any other code unhides it.
 */
package app.imagebrowser

import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity

class BrowserCallback(
    private val activity: ImageBrowserActivity,
    private val action: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // Each branch casts the argument to the type its code needs, so a mismatched value
                // throws ClassCastException.
                val callback = value as Runnable
                activity.binding.viewPager.postOnAnimation(callback)
            }
            1 -> {
                val callback = value as Runnable
                activity.binding.viewPager.removeCallbacks(callback)
            }
            2 -> activity.doScroll(value as Int, true)
            3 -> {
                val item = value as ImageItem
                ImageBrowserHelper.moveItemToTrash(activity, item)
            }
            else -> {
                val item = value as ImageItem
                ImageBrowserHelper.unhideItem(activity, item)
            }
        }
    }
}
