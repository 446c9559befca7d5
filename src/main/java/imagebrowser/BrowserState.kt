package imagebrowser

import com.torreno.cleaner.imageview.browser.ImageBrowserActivity

/** After an item's state changed: the previous/next buttons follow the current list and position. */
fun ImageBrowserActivity.refreshBrowserState() {
    updateNavButtons()
}
