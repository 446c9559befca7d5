/*
 * Adapts one ImageItem to the list adapter in one of four binding variants chosen by viewType.
 * Variants 0 and 3 drive a SwipeableLayout with a detail card, a map preview and a next-image
 * preview, while 1 and 2 drive the simpler LegacySwipeableLayout. The init block fixes the layout
 * resource and holder factory, which the adapter reads through getType and
 * createViewHolderCreator. onBind and onBindPayloads then dispatch on viewType again and cast the
 * holder to the class that variant expects. Full binds attach fresh listeners built around this
 * item; payload binds either redo that wiring or only refresh icons and detail-card visibility.
 */
package app.imagebrowser

import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity
import com.torreno.cleaner.imageview.browser.LegacySwipeableLayout
import com.torreno.cleaner.imageview.browser.SwipeableLayout
import app.imagebrowser.LegacySwipeItemHolder as BrowserItemViewHolderAlt
import app.imagebrowser.LegacySwipeItemHolder as BrowserItemViewHolderLegacy
import app.imagebrowser.SimilarItemViewHolder as BrowserItemViewHolderSimilar
import app.imagebrowser.LegacySwipeVisibilityListener as f_2
import app.dispatch.SwitchClickListener
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.loadmore.LayoutFactory

/**
 * imageItem is a var and every bind reads it at call time, so assigning another ImageItem takes
 * effect on the next bind.
 */
class ImageBrowserItem(
    val activity: ImageBrowserActivity,
    var imageItem: ImageItem,
    private val viewType: Int,
) : ItemModel() {

    /**
     * Picked in init and also returned as the view type, so viewTypes that share a layout report
     * the same type: 1 with 2, and 0 with 3 and any unlisted value.
     */
    private val layoutRes: Int
    /**
     * Holder factory handed to the adapter; each viewType branch builds one with its own integer
     * argument.
     */
    private val viewHolderFactory: LayoutFactory

    /**
     * Both vals are assigned in every branch, including else, which Kotlin needs for definite
     * assignment. Example: viewType 3 gives cell_image_browser with factory argument 5, while
     * viewType 0 or 7 gives cell_image_browser with argument 0.
     */
    init {
        when (viewType) {
            1 -> {
                layoutRes = R.layout.cell_image_browser_legacy
                viewHolderFactory = BrowserViewHolderFactory(8)
            }
            2 -> {
                layoutRes = R.layout.cell_image_browser_legacy
                viewHolderFactory = BrowserViewHolderFactory(3)
            }
            3 -> {
                layoutRes = R.layout.cell_image_browser
                viewHolderFactory = BrowserViewHolderFactory(5)
            }
            else -> {
                layoutRes = R.layout.cell_image_browser
                viewHolderFactory = BrowserViewHolderFactory(0)
            }
        }
    }

    /**
     * The layout resource id doubles as the item's view type.
     */
    override fun getType(): Int {
        return layoutRes
    }

    /**
     * Returns the instance built in init, so every call hands back the same factory.
     */
    override fun createViewHolderCreator(): LayoutFactory {
        return viewHolderFactory
    }

    override fun onBind(holder: ItemViewHolder) {
        // Dispatch must agree with init: 0 casts to BrowserItemViewHolder, 1 and 2 to
        // LegacySwipeItemHolder under two aliases, and anything else to SimilarItemViewHolder. A
        // holder of another class throws ClassCastException.
        when (viewType) {
            0 -> onBindOriginal(holder as BrowserItemViewHolder)
            1 -> onBindAlt(holder as BrowserItemViewHolderAlt)
            2 -> onBindLegacy(holder as BrowserItemViewHolderLegacy)
            else -> onBindSimilar(holder as BrowserItemViewHolderSimilar)
        }
    }

    override fun onBindPayloads(holder: ItemViewHolder, payloads: List<Any?>) {
        // Variants 0, 1 and 3 branch on the payload list. Variant 2 ignores it and always rewires.
        when (viewType) {
            0 -> onBindPayloadsOriginal(holder as BrowserItemViewHolder, payloads)
            1 -> onBindPayloadsAlt(holder as BrowserItemViewHolderAlt, payloads)
            2 -> onBindPayloadsLegacy(holder as BrowserItemViewHolderLegacy)
            else -> onBindPayloadsSimilar(holder as BrowserItemViewHolderSimilar, payloads)
        }
    }

    private fun onBindOriginal(holder: BrowserItemViewHolder) {
        // Only full binds call the base onBind; the payload methods below skip it.
        super.onBind(holder)
        // The detail card is shown only while activity.isKeepPending is true and
        // ImageBrowserHelper reports this item as the current one. Both listeners wrap this item
        // and holder with argument 0.
        holder.binding.apply {
            (swipeLayout as SwipeableLayout).setDetailDataRepository(activity.detailDataRepository)
            (swipeLayout as SwipeableLayout).setMapPreviewCoordinator(activity.mapPreviewCoordinator)
            (swipeLayout as SwipeableLayout).setImageUrl(imageItem)
            (swipeLayout as SwipeableLayout).setDetailCardVisible(activity.isKeepPending && ImageBrowserHelper.isCurrentItem(activity, imageItem))
            (swipeLayout as SwipeableLayout).setNextImageItem(ImageBrowserHelper.nextItemOf(activity, imageItem))
            (swipeLayout as SwipeableLayout).setTopLeftRightIcon(imageItem)
            (swipeLayout as SwipeableLayout).setImageDragListener(ImageBrowserSwipeActions(this@ImageBrowserItem, holder, 0))
            (swipeLayout as SwipeableLayout).clickListener = SwipeableLayoutClickListenerAlt(this@ImageBrowserItem, holder, 0)
        }
    }

    /**
     * Variant 1 sets only the image and corner icons, plus a swipe listener and a click listener
     * built with argument 0. It sets no data sources, detail card or next-image preview.
     */
    private fun onBindAlt(holder: BrowserItemViewHolderAlt) {
        super.onBind(holder)
        holder.binding.apply {
            (swipeLayout as LegacySwipeableLayout).setImageUrl(imageItem)
            (swipeLayout as LegacySwipeableLayout).setTopLeftRightIcon(imageItem)
            (swipeLayout as LegacySwipeableLayout).swipeListener = IconVisibilityListener(this@ImageBrowserItem, holder, 0)
            (swipeLayout as LegacySwipeableLayout).clickListener = OpenImageClickListener(this@ImageBrowserItem,holder, 0)
        }
    }

    /**
     * Variant 2 uses the same holder class as variant 1 but wires different listener classes. The
     * layout is cast once into a local.
     */
    private fun onBindLegacy(holder: BrowserItemViewHolderLegacy) {
        super.onBind(holder)
        holder.binding.apply {
            (swipeLayout as LegacySwipeableLayout).setImageUrl(imageItem)
            val layout = swipeLayout as LegacySwipeableLayout
            layout.setTopLeftRightIcon(imageItem)
            // These listeners receive the layout itself as well as this item; onBindPayloadsLegacy
            // passes the same arguments.
            layout.swipeListener = f_2(this@ImageBrowserItem, false, layout, 24)
            layout.clickListener = SwitchClickListener(this@ImageBrowserItem, layout, 7)
        }
    }

    /**
     * Variant 3 and fallback: like variant 0, except the top icon reflects imageItem.selected
     * through setSimilarSelectionIcon and the click listener is another class built with argument
     * 1.
     */
    private fun onBindSimilar(holder: BrowserItemViewHolderSimilar) {
        super.onBind(holder)
        holder.binding.apply {
            (swipeLayout as SwipeableLayout).setDetailDataRepository(activity.detailDataRepository)
            (swipeLayout as SwipeableLayout).setMapPreviewCoordinator(activity.mapPreviewCoordinator)
            (swipeLayout as SwipeableLayout).setImageUrl(imageItem)
            (swipeLayout as SwipeableLayout).setDetailCardVisible(activity.isKeepPending && ImageBrowserHelper.isCurrentItem(activity, imageItem))
            (swipeLayout as SwipeableLayout).setNextImageItem(ImageBrowserHelper.nextItemOf(activity, imageItem))
            (swipeLayout as SwipeableLayout).setSimilarSelectionIcon(imageItem.selected)
            (swipeLayout as SwipeableLayout).setImageDragListener(ImageBrowserSwipeActionsSimilar(this@ImageBrowserItem, holder, 0))
            (swipeLayout as SwipeableLayout).clickListener = SwipeableLayoutClickListener(this@ImageBrowserItem, holder, 1)
        }

    }

    private fun onBindPayloadsOriginal(holder: BrowserItemViewHolder, payloads: List<Any?>) {
        // Payload 2 triggers a near-full rewire: setImageMetadata in place of setImageUrl, and
        // listeners rebuilt with argument 1. Any other list, including an empty one, only
        // refreshes data sources, icons and detail-card visibility. Example: [2] or [1, 2]
        // rewires, while [1] or [] takes the light branch.
        if (payloads.contains(2)) {
            (holder.binding.swipeLayout as SwipeableLayout).setDetailDataRepository(activity.detailDataRepository)
            (holder.binding.swipeLayout as SwipeableLayout).setMapPreviewCoordinator(activity.mapPreviewCoordinator)
            (holder.binding.swipeLayout as SwipeableLayout).setImageMetadata(imageItem)
            (holder.binding.swipeLayout as SwipeableLayout).setDetailCardVisible(activity.isKeepPending && ImageBrowserHelper.isCurrentItem(activity, imageItem))
            (holder.binding.swipeLayout as SwipeableLayout).setNextImageItem(ImageBrowserHelper.nextItemOf(activity, imageItem))
            (holder.binding.swipeLayout as SwipeableLayout).setTopLeftRightIcon(imageItem)
            (holder.binding.swipeLayout as SwipeableLayout).setImageDragListener(ImageBrowserSwipeActions(this, holder, 1))
            (holder.binding.swipeLayout as SwipeableLayout).clickListener = SwipeableLayoutClickListenerAlt(this, holder, 1)
        } else {
            (holder.binding.swipeLayout as SwipeableLayout).setDetailDataRepository(activity.detailDataRepository)
            (holder.binding.swipeLayout as SwipeableLayout).setMapPreviewCoordinator(activity.mapPreviewCoordinator)
            (holder.binding.swipeLayout as SwipeableLayout).setTopLeftRightIcon(imageItem)
            (holder.binding.swipeLayout as SwipeableLayout).setDetailCardVisible(activity.isKeepPending && ImageBrowserHelper.isCurrentItem(activity, imageItem))
        }
    }

    private fun onBindPayloadsAlt(holder: BrowserItemViewHolderAlt, payloads: List<Any?>) {
        // Payload 2 refreshes the icons and replaces both listeners with argument 1; otherwise
        // only the corner icons are refreshed.
        if (payloads.contains(2)) {
            (holder.binding.swipeLayout as LegacySwipeableLayout).setTopLeftRightIcon(imageItem)
            (holder.binding.swipeLayout as LegacySwipeableLayout).swipeListener = IconVisibilityListener(this, holder, 1)
            (holder.binding.swipeLayout as LegacySwipeableLayout).clickListener = OpenImageClickListener(this, holder, 1)
        } else {
            (holder.binding.swipeLayout as LegacySwipeableLayout).setTopLeftRightIcon(imageItem)
        }
    }

    /**
     * Runs the same steps as onBindLegacy minus setImageUrl on every payload call, whatever the
     * payloads hold.
     */
    private fun onBindPayloadsLegacy(holder: BrowserItemViewHolderLegacy) {
        val layout = holder.binding.swipeLayout as LegacySwipeableLayout
        layout.setTopLeftRightIcon(imageItem)
        layout.swipeListener = f_2(this, false, layout, 24)
        layout.clickListener = SwitchClickListener(this, layout, 7)
    }

    private fun onBindPayloadsSimilar(holder: BrowserItemViewHolderSimilar, payloads: List<Any?>) {
        // Same split as onBindPayloadsOriginal, with the selection icon in place of the corner
        // icons. The click listener argument here is 0, while onBindSimilar passes 1.
        if (payloads.contains(2)) {
            (holder.binding.swipeLayout as SwipeableLayout).setDetailDataRepository(activity.detailDataRepository)
            (holder.binding.swipeLayout as SwipeableLayout).setMapPreviewCoordinator(activity.mapPreviewCoordinator)
            (holder.binding.swipeLayout as SwipeableLayout).setImageMetadata(imageItem)
            (holder.binding.swipeLayout as SwipeableLayout).setDetailCardVisible(activity.isKeepPending && ImageBrowserHelper.isCurrentItem(activity, imageItem))
            (holder.binding.swipeLayout as SwipeableLayout).setNextImageItem(ImageBrowserHelper.nextItemOf(activity, imageItem))
            (holder.binding.swipeLayout as SwipeableLayout).setSimilarSelectionIcon(imageItem.selected)
            (holder.binding.swipeLayout as SwipeableLayout).setImageDragListener(ImageBrowserSwipeActionsSimilar(this, holder, 1))
            (holder.binding.swipeLayout as SwipeableLayout).clickListener = SwipeableLayoutClickListener(this, holder, 0)
        } else {
            (holder.binding.swipeLayout as SwipeableLayout).setDetailDataRepository(activity.detailDataRepository)
            (holder.binding.swipeLayout as SwipeableLayout).setMapPreviewCoordinator(activity.mapPreviewCoordinator)
            (holder.binding.swipeLayout as SwipeableLayout).setSimilarSelectionIcon(imageItem.selected)
            (holder.binding.swipeLayout as SwipeableLayout).setDetailCardVisible(activity.isKeepPending && ImageBrowserHelper.isCurrentItem(activity, imageItem))
        }
    }

}
