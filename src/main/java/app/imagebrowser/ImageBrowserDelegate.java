package app.imagebrowser;

import android.graphics.Rect;

import app.loadmore.ItemModel;
import com.torreno.cleaner.bean.ImageItem;
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity;

/**
 * Most methods receive the activity as an argument. getPageCount, isDragging, hasNext, isVisible
 * and isFullscreen take none, so they must answer without it.
 */
public interface ImageBrowserDelegate {

    void onStart(ImageBrowserActivity activity);
    void onStop(ImageBrowserActivity activity);
    void onResume(ImageBrowserActivity activity);

    PagerController createController(ImageBrowserActivity activity);

    int getPageCount();

    void setStatusVisible(ImageBrowserActivity activity, int state);
    void setDragOffset(ImageBrowserActivity activity, float offset);

    boolean isAnimating(ImageBrowserActivity activity);
    boolean isDragging();

    boolean hasNext();
    boolean isVisible();

    boolean isFullscreen();
    void setCurrentIndex(ImageBrowserActivity activity, int index);
    void setPageOffset(ImageBrowserActivity activity, int offset);

    void prepareEnter(ImageBrowserActivity activity);
    void onTransitionStart(ImageBrowserActivity activity);
    void restoreState(ImageBrowserActivity activity);

    void hideToolbar(ImageBrowserActivity activity);
    void showToolbar(ImageBrowserActivity activity);

    void enterFullscreen(ImageBrowserActivity activity);
    void scrollToPage(ImageBrowserActivity activity, int index);
    void refreshPage(ImageBrowserActivity activity);

    Rect getBounds(ImageBrowserActivity activity);

    ItemModel resolveBitmapTarget(ImageBrowserActivity activity, ImageItem item);
    ItemModel resolveImageTarget(ImageBrowserActivity activity, ImageItem item);

    void onDestroy(ImageBrowserActivity activity);

}
