package app.imagebrowser;

import com.torreno.cleaner.imageview.browser.LegacySwipeableLayout;

/**
 * Both kind values behave the same. onHide moves the item to trash and onShow marks it deleted;
 * each then refreshes the layout's top icons for that item.
 */
public final class IconVisibilityListener implements VisibilityListener {
    public final int kind;
    public final ImageBrowserItem state;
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
                // The icon refresh runs after the trash call, so it reads the item after the
                // change.
                ImageBrowserHelper.moveItemToTrash(imageBrowserItem.activity, imageBrowserItem.imageItem);
                ((LegacySwipeableLayout) this.host.binding.swipeLayout).setTopLeftRightIcon(this.state.imageItem);
                return;
            default:
                ImageBrowserItem imageBrowserItem2 = this.state;
                ImageBrowserHelper.moveItemToTrash(imageBrowserItem2.activity, imageBrowserItem2.imageItem);
                ((LegacySwipeableLayout) this.host.binding.swipeLayout).setTopLeftRightIcon(this.state.imageItem);
                return;
        }
    }

    @Override
    public void onShow() {
        switch (kind) {
            case 0:
                ImageBrowserItem imageBrowserItem = this.state;
                // markItemDeleted is always passed true here, so onShow never clears the mark.
                ImageBrowserHelper.markItemDeleted(imageBrowserItem.activity, imageBrowserItem.imageItem, true);
                ((LegacySwipeableLayout) this.host.binding.swipeLayout).setTopLeftRightIcon(this.state.imageItem);
                return;
            default:
                ImageBrowserItem imageBrowserItem2 = this.state;
                ImageBrowserHelper.markItemDeleted(imageBrowserItem2.activity, imageBrowserItem2.imageItem, true);
                ((LegacySwipeableLayout) this.host.binding.swipeLayout).setTopLeftRightIcon(this.state.imageItem);
                return;
        }
    }
}
