/*
 * An AppBarLayout that can draw a one-pixel line along its bottom edge after its children are
 * drawn. The constructor reads an enable flag and a colour from styled attributes, falling back to
 * the toolbar_shadow_color resource, and builds the stroke paint once from that colour.
 * dispatchDraw draws the line only when the flag is set.
 */
package com.factory.framework.ui.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.atemd.doggy.cleaner.R;
import com.google.android.material.appbar.AppBarLayout;

import app.res.Styleable;

public class CompatAppbarLayout extends AppBarLayout {
    public boolean shadowEnabled = false;
    public int shadowColor;

    public final Paint shadowPaint;

    public CompatAppbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadowColor = getResources().getColor(R.color.toolbar_shadow_color);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, Styleable.compatAppbarLayout);
            // Index 1 is the enable flag and index 0 the colour; with null attributes the flag
            // stays false.
            shadowEnabled = a.getBoolean(1, shadowEnabled);
            shadowColor = a.getColor(0, getResources().getColor(R.color.toolbar_shadow_color));
            a.recycle();
        }

        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The colour is copied into the paint only here, so later changes to shadowColor do not
        // reach the drawn line.
        shadowPaint.setColor(shadowColor);
        shadowPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Drawing after the children keeps the line above them.
        super.dispatchDraw(canvas);
        if (shadowEnabled && shadowPaint != null) {
            // The line starts on the last pixel row, y = height - 1; for a 200 px bar that is y =
            // 199.
            canvas.drawLine(0, getHeight() - 1, getWidth(), getHeight(), shadowPaint);
        }
    }
}
