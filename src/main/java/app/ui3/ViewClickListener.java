/*
 * Handles a click on a view group according to a fixed action code. Code 0 dismisses a
 * YearReviewFloatingView. Codes 1, 2 and any other value pass the group and the clicked view to
 * the static a method of ComponentWebView, el_2 or w8_2. Each branch casts the group, so it must
 * be of the matching type or a ClassCastException is thrown.
 */
package app.ui3;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import app.anim.AnimatorCallback;
import prefs.Prefs;

import com.chartboost.sdk.impl.el_2;
import com.chartboost.sdk.impl.w8_2;
import com.torreno.cleaner.common.widget.YearReviewFloatingView;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;

import kotlin.jvm.functions.Function0;

public final class ViewClickListener implements View.OnClickListener {
    public final int action;
    public final ViewGroup group;

    public ViewClickListener(ViewGroup viewGroup, int i) {
        this.action = i;
        this.group = viewGroup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ViewGroup viewGroup = this.group;
        switch (this.action) {
            case 0: {
                YearReviewFloatingView floatingView = (YearReviewFloatingView) viewGroup;
                // The close callback and the stored dismissal flag run at click time, before the
                // fade starts, so they do not wait for the animation.
                Function0 onDismiss = floatingView.getOnClose();
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                Prefs.setBoolean("yearReviewFloatingDismissed_2025", true);
                // shrink and fade the floating view out
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(floatingView, "scaleX", 0.8F);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(floatingView, "scaleY", 0.8F);
                ObjectAnimator alpha = ObjectAnimator.ofFloat(floatingView, "alpha", 0.0F);
                AnimatorSet set = new AnimatorSet();
                set.playTogether(scaleX, scaleY, alpha);
                set.setDuration(250L);
                // The listener is added before start(), so it covers the whole run of the set.
                set.addListener(new AnimatorCallback(floatingView, 14));
                set.start();
                return;
            }
            case 1:
                ComponentWebView.a((ComponentWebView) viewGroup, view);
                return;
            case 2:
                el_2.a((el_2) viewGroup, view);
                return;
            // Any code other than 0, 1 and 2 is handled as w8_2.
            default:
                w8_2.a((w8_2) viewGroup, view);
                return;
        }
    }
}
