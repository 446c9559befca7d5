/*
 * Click handler that opens an image through ResultUtils.openImage. It passes the item's activity,
 * the image view of the holder's LegacySwipeableLayout, and the item's ImageItem. Both kind values
 * run the same code.
 */
package app.imagebrowser;

import android.view.View;

import com.torreno.cleaner.imageview.browser.LegacySwipeableLayout;

import app.util.ResultUtils;

public final class OpenImageClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageBrowserItem state;
    /**
     * The binding's swipeLayout is cast to LegacySwipeableLayout without a check, so any other
     * type throws ClassCastException.
     */
    public final LegacySwipeItemHolder host;

    public OpenImageClickListener(ImageBrowserItem imageBrowserItem, LegacySwipeItemHolder legacySwipeItemHolder, int i) {
        this.kind = i;
        this.state = imageBrowserItem;
        this.host = legacySwipeItemHolder;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                ImageBrowserItem imageBrowserItem = this.state;
                // The clicked View argument is not used; the image view is looked up through the
                // holder when the click happens.
                ResultUtils.openImage(imageBrowserItem.getActivity(), ((LegacySwipeableLayout) this.host.getBinding().swipeLayout).getImageView(), imageBrowserItem.getImageItem());
                return;
            }
            default: {
                ImageBrowserItem imageBrowserItem2 = this.state;
                ResultUtils.openImage(imageBrowserItem2.getActivity(), ((LegacySwipeableLayout) this.host.getBinding().swipeLayout).getImageView(), imageBrowserItem2.getImageItem());
                return;
            }
        }
    }
}
