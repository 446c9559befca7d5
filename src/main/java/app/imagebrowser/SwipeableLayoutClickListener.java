/*
 * Click handler that opens a SimilarItemViewHolder's image through ResultUtils.openImage. It
 * passes the item's activity, the image view of the holder's SwipeableLayout, and the ImageItem.
 * Both kind values run the same code.
 */
package app.imagebrowser;

import android.view.View;

import com.torreno.cleaner.imageview.browser.SwipeableLayout;

import app.util.ResultUtils;

public final class SwipeableLayoutClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageBrowserItem state;
    /**
     * The binding's swipeLayout is cast to SwipeableLayout without a check, so any other type
     * throws ClassCastException.
     */
    public final SimilarItemViewHolder host;

    public SwipeableLayoutClickListener(ImageBrowserItem imageBrowserItem, SimilarItemViewHolder similarItemViewHolder, int i) {
        this.kind = i;
        this.state = imageBrowserItem;
        this.host = similarItemViewHolder;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                ImageBrowserItem imageBrowserItem = this.state;
                // The clicked View argument is not used; the image view is looked up through the
                // holder when the click happens.
                ResultUtils.openImage(imageBrowserItem.getActivity(), ((SwipeableLayout) this.host.getBinding().swipeLayout).getImageView(), imageBrowserItem.getImageItem());
                return;
            }
            default: {
                ImageBrowserItem imageBrowserItem2 = this.state;
                ResultUtils.openImage(imageBrowserItem2.getActivity(), ((SwipeableLayout) this.host.getBinding().swipeLayout).getImageView(), imageBrowserItem2.getImageItem());
                return;
            }
        }
    }
}
