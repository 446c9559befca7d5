package app.imagebrowser;

import android.graphics.Rect;

/**
 * SwipeActionRunnable calls onRelease and onDeleteCommitted on the layout's listener.
 */
public interface SwipeListener {
    void onStart();

    void onProgress(float f);

    void onDeleteCommitted();

    Rect getBounds();

    void onEnd();

    void onRelease();

    boolean isSwipeEnabled();
}
