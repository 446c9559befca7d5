/*
 * A FrameLayout that records the width and height specs of each measure pass into an int array
 * held by its panelHelper. It skips setVisibility calls whose value matches the visibility of the
 * view held as the helper's first value. getPanelView returns the layout itself, and the
 * full-screen and recommend-height setters accept a value but do nothing with it.
 */
package com.factory.framework.ui.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.media4.MultiRoleHolder;

public class CommonSwitchPanelFrameLayout extends FrameLayout {
    public final MultiRoleHolder panelHelper = new MultiRoleHolder(this);

    public CommonSwitchPanelFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonSwitchPanelFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View getPanelView() {
        return this;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // remember the latest measure specs in the helper
        int[] measureSpecs = (int[]) this.panelHelper.second;
        // Index 0 takes the width spec and index 1 the height spec, so code reading the helper's
        // array sees the specs of the most recent pass.
        measureSpecs[0] = widthMeasureSpec;
        measureSpecs[1] = heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setVisibility(int visibility) {
        // Equal values return early, so a repeated call with the current visibility never reaches
        // the base class.
        if (visibility != ((CommonSwitchPanelFrameLayout) this.panelHelper.first).getVisibility()) {
            super.setVisibility(visibility);
        }
    }

    public void setFullScreenActivity(boolean fullScreenActivity) {

    }

    public void setIgnoreRecommendHeight(boolean ignoreRecommendHeight) {
    }
}
