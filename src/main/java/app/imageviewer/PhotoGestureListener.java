/*
 * Gesture callbacks that move a WaterfallSession's content: fling, drag, an interaction flag and
 * pinch scaling. Drag and scale post the same change to transformMatrix and mirrorMatrix and then
 * call applyMatrix. Fling computes a start point and bounds and hands them to a new u_2 object
 * that is posted on the layout. During a drag it also decides whether the parent view may
 * intercept touches once the content edge is reached.
 */
package app.imageviewer;

import android.graphics.RectF;
import android.view.ViewParent;

import com.flyjingfish.openimagelib.photoview.d;
import com.flyjingfish.openimagelib.photoview.i0_2;
import com.flyjingfish.openimagelib.photoview.u_2;
import com.torreno.cleaner.video.ScaleRelativeLayout;

public final class PhotoGestureListener implements d, i0_2 {
    public final WaterfallSession controller;

    public PhotoGestureListener(WaterfallSession waterfallSession) {
        this.controller = waterfallSession;
    }

    @Override
    public void a(float velocityX, float velocityY) {
        WaterfallSession controller = this.controller;
        // A new u_2 replaces controller.flingRunnable on every fling and is posted even when no
        // display rect exists.
        u_2 flingRunnable = new u_2(controller, controller.layout.getContext());
        controller.flingRunnable = flingRunnable;
        ScaleRelativeLayout layout = controller.layout;
        int viewWidth = WaterfallSession.getViewWidth(layout);
        int viewHeight = WaterfallSession.getViewHeight(layout);
        int velX = (int) velocityX;
        int velY = (int) velocityY;
        controller.checkBounds();
        RectF rect = controller.getDisplayRect(controller.getDisplayMatrix());
        if (rect != null) {
            // Bounds in scroll coordinates: e.g. view width 1000, rect left -200 and width 1500
            // give startX 200, minX 0, maxX 500; a rect no wider than the view pins minX and maxX
            // to startX.
            int startX = Math.round(-rect.left);
            int minX;
            int maxX;
            if (viewWidth < rect.width()) {
                maxX = Math.round(rect.width() - viewWidth);
                minX = 0;
            } else {
                minX = startX;
                maxX = minX;
            }
            int startY = Math.round(-rect.top);
            int minY;
            int maxY;
            if (viewHeight < rect.height()) {
                maxY = Math.round(rect.height() - viewHeight);
                minY = 0;
            } else {
                minY = startY;
                maxY = minY;
            }
            flingRunnable.d = startX;
            flingRunnable.e = startY;
            // fling is skipped only when the start already equals the maximum on both axes, which
            // includes content that fits the view in both directions.
            if (startX != maxX || startY != maxY) {
                flingRunnable.c.fling(startX, startY, velX, velY, minX, maxX, minY, maxY, 0, 0);
            }
        }
        layout.post(controller.flingRunnable);
    }

    @Override
    public void b(float dx, float dy, float moveX, float moveY) {
        WaterfallSession controller = this.controller;
        ViewParent parent = controller.layout.getParent();
        // While controller.gestureDetector.c.i is set, the drag moves nothing and the parent is
        // blocked from intercepting.
        if (controller.gestureDetector.c.i) {
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            return;
        }
        controller.transformMatrix.postTranslate(dx, dy);
        controller.mirrorMatrix.postTranslate(dx, dy);
        controller.applyMatrix();
        RectF displayRect = controller.getDisplayRect(controller.getDisplayMatrix());
        if (controller.allowParentIntercept && !controller.gestureDetector.c.i
                && !controller.blockParentIntercept && displayRect != null) {
            ScaleRelativeLayout layout = controller.layout;
            int viewWidth = WaterfallSession.getViewWidth(layout);
            int viewHeight = WaterfallSession.getViewHeight(layout);
            if (parent != null) {
                boolean disallowIntercept = true;
                boolean horizontal = Math.abs(moveX) > Math.abs(moveY);
                boolean vertical = Math.abs(moveY) > Math.abs(moveX);
                // Let the parent intercept once the content has reached the edge in the drag direction
                boolean reachedRight = Math.abs(displayRect.right - viewWidth) < 0.1d || displayRect.right < viewWidth;
                boolean reachedLeft = Math.abs(displayRect.left) < 0.1d || displayRect.left > 0.0f;
                if (reachedRight && horizontal && moveX < 0.0f || reachedLeft && horizontal && moveX > 0.0f) {
                    disallowIntercept = false;
                } else {
                    boolean reachedBottom = Math.abs(displayRect.bottom - viewHeight) < 0.1d
                            || displayRect.bottom < viewHeight;
                    boolean reachedTop = Math.abs(displayRect.top) < 0.1d || displayRect.top > 0.0f;
                    if (reachedBottom && vertical && moveY < 0.0f || reachedTop && vertical && moveY > 0.0f) {
                        disallowIntercept = false;
                    }
                }
                parent.requestDisallowInterceptTouchEvent(disallowIntercept);
            }
        } else if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public void c() {
        // Only sets the session's interacted flag.
        this.controller.interacted = true;
    }

    @Override
    public void d(float scaleFactor, float focusX, float focusY) {
        WaterfallSession controller = this.controller;
        // Zoom-in steps apply only while getScale() is below maxScale, zoom-out steps always; e.g.
        // with maxScale 3, factor 1.1 is applied at 2.9 but ignored at 3.
        if (controller.getScale() < controller.maxScale || scaleFactor < 1.0f) {
            controller.transformMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            controller.mirrorMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            controller.applyMatrix();
        }
    }
}
