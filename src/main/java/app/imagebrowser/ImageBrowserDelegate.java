/*
 * Gives each browser action several names joined by default methods, so the activity, click and
 * swipe code each call their own name and fall through to one bottom method. For example onCreated
 * calls onStart, which calls initPageCallback, and onProgress calls setDragOffset, which calls
 * applyDragProgress. Unless overridden, the bottom methods do nothing or return false, 0 or null.
 * onDeleteRequested is the only default that acts by itself, by calling the activity's
 * requestDelete. Overriding a method partway down a chain stops the call there, so the methods
 * below it are no longer reached from that chain.
 */
package app.imagebrowser;

import android.graphics.Rect;

import app.loadmore.ItemModel;
import com.torreno.cleaner.bean.ImageItem;
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity;

public interface ImageBrowserDelegate {

    /**
     * onCreated reaches here, so initPageCallback runs at creation unless onCreated or onStart is
     * overridden.
     */
    default void onStart(ImageBrowserActivity activity) { initPageCallback(activity); }
    default void onStop(ImageBrowserActivity activity) { }
    default void onResume(ImageBrowserActivity activity) { }

    /**
     * createAlbumViewHelper reaches here. The Object from createAdapter is cast: the default null
     * passes through, while an object that is not a PagerController throws ClassCastException.
     */
    default PagerController createController(ImageBrowserActivity activity) { return (PagerController) createAdapter(activity); }

    /**
     * thumbnailScrollOffset reads this, which reads getPageWidth, so the offset is 0 unless one of
     * the three is overridden.
     */
    default int getPageCount() { return getPageWidth(); }

    /**
     * onItemRemoved and onItemStateChanged arrive here with a position and pass it on to
     * bindPageSelection.
     */
    default void setStatusVisible(ImageBrowserActivity activity, int state) { bindPageSelection(activity, state); }
    /**
     * Drag progress from onProgress passes unchanged to applyDragProgress.
     */
    default void setDragOffset(ImageBrowserActivity activity, float offset) { applyDragProgress(activity, offset); }

    default boolean isAnimating(ImageBrowserActivity activity) { return false; }
    /**
     * isSwipeEnabled asks this, which asks isDragEnabled, so swiping stays off by default.
     */
    default boolean isDragging() { return isDragEnabled(); }

    default boolean hasNext() { return false; }
    /**
     * isVisible(activity) drops its argument and lands here, then in isThumbnailRailVisible.
     */
    default boolean isVisible() { return isThumbnailRailVisible(); }

    default boolean isFullscreen() { return false; }
    /**
     * The position from onPageShown ends in updateFavoriteUi.
     */
    default void setCurrentIndex(ImageBrowserActivity activity, int index) { updateFavoriteUi(activity, index); }
    /**
     * The position from onPageSelected ends in bindPage.
     */
    default void setPageOffset(ImageBrowserActivity activity, int offset) { bindPage(activity, offset); }

    /**
     * bindActions leads here and on to bindListeners.
     */
    default void prepareEnter(ImageBrowserActivity activity) { bindListeners(activity); }
    default void onTransitionStart(ImageBrowserActivity activity) { }
    /**
     * onEnd leads here and on to resetDragInteraction, closing the drag that onProgress feeds.
     */
    default void restoreState(ImageBrowserActivity activity) { resetDragInteraction(activity); }

    /**
     * bindHeader leads here and on to applyHiddenMode.
     */
    default void hideToolbar(ImageBrowserActivity activity) { applyHiddenMode(activity); }
    default void showToolbar(ImageBrowserActivity activity) { }

    /**
     * prepare leads here and on to setupEdgeToEdge.
     */
    default void enterFullscreen(ImageBrowserActivity activity) { setupEdgeToEdge(activity); }
    /**
     * The index passes unchanged to performScrollTo.
     */
    default void scrollToPage(ImageBrowserActivity activity, int index) { performScrollTo(activity, index); }
    default void refreshPage(ImageBrowserActivity activity) { }

    /**
     * Returns null by default, so code using getBounds must allow for having no rectangle.
     */
    default Rect getBounds(ImageBrowserActivity activity) { return getDeleteTargetRect(activity); }

    /**
     * createThumbnailItem leads here. The Object from createItemPreviewAction is cast to
     * ItemModel, and the default null passes through.
     */
    default ItemModel resolveBitmapTarget(ImageBrowserActivity activity, ImageItem item) { return (ItemModel) createItemPreviewAction(activity, item); }
    /**
     * createPagerItem leads here, and createItemAction's result is cast the same way.
     */
    default ItemModel resolveImageTarget(ImageBrowserActivity activity, ImageItem item) { return (ItemModel) createItemAction(activity, item); }

    default void onDestroy(ImageBrowserActivity activity) { }


    // ---- The same roles under the names the modern (trash) mode declares. TrashModeStrategy
    // ---- overrides these; the methods above reach them, so BrowserMode.MODERN's calls land there.
    default void performScrollTo(ImageBrowserActivity activity, int position) { }
    default int getPageWidth() { return 0; }
    default void bindListeners(ImageBrowserActivity activity) { }
    default boolean isThumbnailRailVisible() { return false; }
    default void applyHiddenMode(ImageBrowserActivity activity) { }
    default void toggleOverlayVisibility(ImageBrowserActivity activity) { }
    default boolean isReturnEnabled() { return false; }
    default void scheduleGuideRefresh(ImageBrowserActivity activity) { }
    default Object createItemAction(ImageBrowserActivity activity, ImageItem imageItem) { return null; }
    default void updateTransitionStatus(ImageBrowserActivity activity) { }
    default Object createAdapter(ImageBrowserActivity activity) { return null; }
    default boolean isDragEnabled() { return false; }
    default void applyDragProgress(ImageBrowserActivity activity, float progress) { }
    default void initPageCallback(ImageBrowserActivity activity) { }
    default void setupEdgeToEdge(ImageBrowserActivity activity) { }
    default boolean isCarouselMode() { return false; }
    default void bindPage(ImageBrowserActivity activity, int position) { }
    default void resetDragInteraction(ImageBrowserActivity activity) { }
    default Object createItemPreviewAction(ImageBrowserActivity activity, ImageItem imageItem) { return null; }
    default void bindPageSelection(ImageBrowserActivity activity, int position) { }
    default void onDeleteStarted(ImageBrowserActivity activity) { }
    default void updateFavoriteUi(ImageBrowserActivity activity, int position) { }
    default Rect getDeleteTargetRect(ImageBrowserActivity activity) { return null; }

    /** isVisible with the activity, as BrowserMode declares it. */
    default boolean isVisible(ImageBrowserActivity activity) { return isVisible(); }

    // ---- The names ImageBrowserActivity calls, pointed at the roles above.
    default void prepare(ImageBrowserActivity activity) { enterFullscreen(activity); }
    default PagerController createAlbumViewHelper(ImageBrowserActivity activity) { return createController(activity); }
    default ItemModel createPagerItem(ImageBrowserActivity activity, ImageItem item) { return resolveImageTarget(activity, item); }
    default ItemModel createThumbnailItem(ImageBrowserActivity activity, ImageItem item) { return resolveBitmapTarget(activity, item); }
    default int thumbnailScrollOffset() { return getPageCount(); }
    default boolean hasFooterPage() { return hasNext(); }
    default void refreshActions(ImageBrowserActivity activity) { refreshPage(activity); }
    default void onItemStateChanged(ImageBrowserActivity activity, int position) { setStatusVisible(activity, position); }
    default void onPageSelected(ImageBrowserActivity activity, int position) { setPageOffset(activity, position); }
    default void onPageShown(ImageBrowserActivity activity, int position) { setCurrentIndex(activity, position); }
    default void onCreated(ImageBrowserActivity activity) { onStart(activity); }
    default void onDestroyed(ImageBrowserActivity activity) { onDestroy(activity); }
    default void bindGuide(ImageBrowserActivity activity) { scheduleGuideRefresh(activity); }
    default void bindHeader(ImageBrowserActivity activity) { hideToolbar(activity); }
    default void bindActions(ImageBrowserActivity activity) { prepareEnter(activity); }
    default boolean hideKeepFlag() { return false; }
    default boolean highlightsSelection() { return false; }

    // ---- BrowserClickListener's names: a removed item's page state, and the delete action (the
    // delete flow's limits and permission checks, then showDeleteConfirm).
    default void onItemRemoved(ImageBrowserActivity activity, int position) { onItemStateChanged(activity, position); }
    /**
     * Forwards straight to the activity's requestDelete, with no checks of its own.
     */
    default void onDeleteRequested(ImageBrowserActivity activity) { activity.requestDelete(); }

    // ---- The names the swipe page actions call.
    default void onProgress(ImageBrowserActivity activity, float progress) { setDragOffset(activity, progress); }
    default boolean isSwipeEnabled(ImageBrowserActivity activity) { return isDragging(); }
    default void onEnd(ImageBrowserActivity activity) { restoreState(activity); }

}
