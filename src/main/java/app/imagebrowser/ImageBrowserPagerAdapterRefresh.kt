package app.imagebrowser

import com.torreno.cleaner.bean.ImageItem

/**
 * Refresh request for the image browser pager adapter.
 */
data class ImageBrowserPagerAdapterRefresh(
    val refreshPageState: Boolean,
    val refreshLastPage: Boolean,
    val browserItems: Set<ImageItem>,
)
