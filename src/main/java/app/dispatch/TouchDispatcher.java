/*
 * Most branches pass the touch to a static helper and return its answer; three branches do the
 * work here. Mode 2 clears a SearchView's focus and keyboard, mode 3 times successive finger
 * releases, and mode 6 drags a floating view inside its parent and slides it to a side edge on
 * release. The returned boolean tells Android whether the event was consumed.
 */
package app.dispatch;

import android.animation.ObjectAnimator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import com.chartboost.sdk.impl.ah_2;
import com.chartboost.sdk.impl.kl_2;
import com.google.android.material.search.SearchView;
import com.torreno.cleaner.common.widget.YearReviewFloatingView;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;

import java.util.List;

import kotlin.jvm.functions.Function2;

import yads.nq0;
import yads.tf1;

/** Touch listener that forwards to one of several handlers, chosen by mode. */
public final class TouchDispatcher implements android.view.View.OnTouchListener {
  /**
   * Values 0 to 8 select a branch; any other value uses the o1_2 handler.
   */
  public final int mode;
  public final Object target;

  public TouchDispatcher(final Object target, final int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final boolean onTouch(final android.view.View receiver, final android.view.MotionEvent param) {
    switch (mode) {
      case 0:
        return nq0.a((List)target, receiver, param);
      case 1:
        return tf1.a((Function2)target, receiver, param);
      case 2: {
        final int ignored = com.google.android.material.search.SearchViewFields.E;
        final SearchView searchView = (SearchView)target;
        // Returns false even after clearing focus, so the SearchView still receives the touch.
        if (com.google.android.material.search.SearchViewFields.g(searchView)) {
          searchView.clearFocusAndHideKeyboard();
        }
        return false;
      }
      case 3: {
        final com.google.android.material.textfield.h_2 delegate = (com.google.android.material.textfield.h_2)target;
        // Only ACTION_UP is examined; presses and moves pass through, and this branch returns
        // false in every case.
        if (param.getAction() == MotionEvent.ACTION_UP) {
          // A negative difference, from the wall clock moving back, clears m just as a gap over
          // 300 ms does. Example: last release at 10000 and now 10200 gives 200 and leaves m as it
          // was; now 10400 gives 400 and clears it.
          final long elapsed = System.currentTimeMillis() - delegate.o;
          // Only a release within 300 ms of the last one keeps the flag set
          if (elapsed < 0L || elapsed > 300L) {
            delegate.m = false;
          }
          // m is settled before u is called and is forced true only afterwards. o is then stamped
          // with the current time, so the next release is measured from this one.
          delegate.u();
          delegate.m = true;
          delegate.o = System.currentTimeMillis();
        }
        return false;
      }
      case 4:
        return AndroidWebViewContainer.a((AndroidWebViewContainer)target, receiver, param);
      case 5:
        return com.vungle.ads.internal.ui.view.j_2.a((com.vungle.ads.internal.ui.view.j_2)target, receiver, param);
      case 6: {
        final YearReviewFloatingView floatingView = (YearReviewFloatingView)target;
        // The gesture detector gets every event before the drag logic looks at it, whatever the
        // action.
        floatingView.gestureDetector.onTouchEvent(param);
        final int action = param.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
          View parentView = null;
          final int margin = floatingView.edgeMargin;
          if (action != MotionEvent.ACTION_UP) {
            if (action == MotionEvent.ACTION_MOVE) {
              // Offsets are taken in raw screen coordinates from the press point, so they do not
              // shift as the view itself moves. Example: dx 6 and dy 8 give 100, which is not
              // above the threshold; dx 7 and dy 8 give 113 and start the drag.
              final float dx = param.getRawX() - floatingView.touchDownX;
              final float dy = param.getRawY() - floatingView.touchDownY;
              // Dragging starts once the finger has moved more than 10 px
              if (!floatingView.moved && dy * dy + dx * dx > 100.0F) {
                floatingView.moved = true;
              }
              if (floatingView.moved) {
                final ViewParent parent = floatingView.getParent();
                if (parent instanceof ViewGroup) {
                  parentView = (ViewGroup)parent;
                }
                // Without a ViewGroup parent there are no bounds to clamp to, so the move is
                // consumed without repositioning.
                if (parentView == null) {
                  return true;
                }
                final float minOffset = margin;
                // Clamps the position between the margin and parent size minus view size minus
                // margin. Example: parent 1080, view 200 and margin 16 allow x from 16 to 864.
                // coerceIn throws IllegalArgumentException if the upper bound falls below the
                // margin, which happens when the parent is narrower than the view plus two
                // margins.
                final float newX = kotlin.ranges.RangesKt.coerceIn(floatingView.startX + dx, minOffset,
                    parentView.getWidth() - floatingView.getWidth() - minOffset);
                final float newY = kotlin.ranges.RangesKt.coerceIn(floatingView.startY + dy, minOffset,
                    parentView.getHeight() - floatingView.getHeight() - minOffset);
                floatingView.setX(newX);
                floatingView.setY(newY);
              }
              // Every move is consumed, including small ones before dragging starts.
              return true;
            }
            // Only UP and CANCEL reach the snap code; any other action code returns false,
            // unconsumed.
            if (action != MotionEvent.ACTION_CANCEL) {
              return false;
            }
          }
          // On release, snap to the nearer horizontal edge
          if (floatingView.moved) {
            final ViewParent parent = floatingView.getParent();
            if (parent instanceof ViewGroup) {
              parentView = (ViewGroup)parent;
            }
            if (parentView != null) {
              // Compares the view's centre with the parent's centre. Example: parent 1080, view
              // 200, margin 16; x 300 puts the centre at 400, below 540, and snaps to 16, while x
              // 500 puts it at 600 and snaps to 864. Only x is animated; y keeps its clamped drag
              // value.
              final float halfWidth = floatingView.getWidth() / 2.0F;
              final ObjectAnimator animator = ObjectAnimator.ofFloat(floatingView, "x",
                  new float[]{floatingView.getX() + halfWidth < parentView.getWidth() / 2.0F ? margin
                      : (float)(parentView.getWidth() - floatingView.getWidth()) - margin});
              // The slide lasts 250 ms and slows toward its end. A release that never crossed the
              // drag threshold leaves moved false and skips it.
              animator.setDuration(250L);
              animator.setInterpolator(new DecelerateInterpolator());
              animator.start();
            }
          }
        } else {
          // Snapshots the view position and the raw touch point that later MOVE offsets are
          // measured from. It also clears moved, so each gesture must cross the threshold anew.
          floatingView.startX = floatingView.getX();
          floatingView.startY = floatingView.getY();
          floatingView.touchDownX = param.getRawX();
          floatingView.touchDownY = param.getRawY();
          floatingView.moved = false;
        }
        // DOWN, UP and CANCEL are all consumed; consuming DOWN keeps the rest of the gesture
        // coming to this listener.
        return true;
      }
      case 7:
        return kl_2.a((GestureDetector)target, receiver, param);
      case 8:
        return com.chartboost.sdk.impl.r2_2.a((ah_2)target, receiver, param);
      default:
        return com.vungle.ads.internal.o1_2.a((com.vungle.ads.internal.o1_2)target, receiver, param);
    }
  }
}
