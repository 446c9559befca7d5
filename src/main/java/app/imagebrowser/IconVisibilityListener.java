/*
 * Swipe outcome handler for a legacy swipe item. onHide moves the item to trash and onShow marks
 * it deleted, and each then passes the item to setTopLeftRightIcon on the holder's
 * LegacySwipeableLayout.
 */
package app.imagebrowser;

import com.torreno.cleaner.imageview.browser.LegacySwipeableLayout;

public final class IconVisibilityListener implements VisibilityListener {
    /**
     * Selects a switch branch, but every value runs the same steps.
     */
    public final int kind;
    /**
     * Supplies the activity and the ImageItem; both are read again on every call, not stored at
     * construction.
     */
    public final ImageBrowserItem state;
    /**
     * The binding's swipeLayout is cast to LegacySwipeableLayout without a check, so any other
     * type throws ClassCastException.
     */
    public final LegacySwipeItemHolder host;

    public IconVisibilityListener(ImageBrowserItem imageBrowserItem, LegacySwipeItemHolder legacySwipeItemHolder, int i) {
        this.kind = i;
        this.state = imageBrowserItem;
        this.host = legacySwipeItemHolder;
    }

    @Override
    public void onHide() {
        switch (kind) {
            case 0:
                ImageBrowserItem imageBrowserItem = this.state;
                // Trashing comes first and the icon update second, in both branches.
                ImageBrowserHelper.INSTANCE.moveItemToTrash(imageBrowserItem.getActivity(), imageBrowserItem.getImageItem());
                ((LegacySwipeableLayout) this.host.getBinding().swipeLayout).setTopLeftRightIcon(this.state.getImageItem());
                return;
            default:
                ImageBrowserItem imageBrowserItem2 = this.state;
                ImageBrowserHelper.INSTANCE.moveItemToTrash(imageBrowserItem2.getActivity(), imageBrowserItem2.getImageItem());
                ((LegacySwipeableLayout) this.host.getBinding().swipeLayout).setTopLeftRightIcon(this.state.getImageItem());
                return;
        }
    }

    @Override
    public void onShow() {
        switch (kind) {
            case 0:
                ImageBrowserItem imageBrowserItem = this.state;
                // onShow differs from onHide only in this helper call: it marks the item deleted
                // with true instead of moving it to trash.
                ImageBrowserHelper.INSTANCE.markItemDeleted(imageBrowserItem.getActivity(), imageBrowserItem.getImageItem(), true);
                ((LegacySwipeableLayout) this.host.getBinding().swipeLayout).setTopLeftRightIcon(this.state.getImageItem());
                return;
            default:
                ImageBrowserItem imageBrowserItem2 = this.state;
                ImageBrowserHelper.INSTANCE.markItemDeleted(imageBrowserItem2.getActivity(), imageBrowserItem2.getImageItem(), true);
                ((LegacySwipeableLayout) this.host.getBinding().swipeLayout).setTopLeftRightIcon(this.state.getImageItem());
                return;
        }
    }
}
