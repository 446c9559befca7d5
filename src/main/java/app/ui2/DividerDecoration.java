/*
 * Draws one-pixel-offset divider lines along any of a view's four edges, with optional insets.
 * loadAttributes reads the edge flags, insets and color from XML attributes and builds the Paint.
 * drawDividers then draws with that Paint, so loadAttributes must run first or paint stays null.
 */
package app.ui2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.atemd.doggy.cleaner.R;

import appcontext.AppContextHolder;

import app.res.Styleable;

public final class DividerDecoration {
    public int bottomInset;
    public Paint paint;
    public boolean drawEnd;
    public boolean drawStart;
    public int dividerColor;
    public boolean drawBottom;
    /**
     * An inset of -1, or any negative value, means no inset. drawDividers then uses the full edge.
     */
    public int leftInset;
    public int rightInset;
    public int topInset;
    public boolean drawTop;

    /**
     * By default only the bottom edge is drawn, and no Paint exists until loadAttributes runs.
     */
    public DividerDecoration() {

        this.dividerColor = -1;
        this.drawTop = false;
        this.drawBottom = true;
        this.drawStart = false;
        this.drawEnd = false;
        this.paint = null;
        this.leftInset = -1;
        this.topInset = -1;
        this.rightInset = -1;
        this.bottomInset = -1;
    }
    /**
     * Attribute indexes refer to positions in Styleable.dividerAttrs. Each read falls back to the
     * current field value, except the color, which falls back to -1. A null attributeSet skips all
     * reads and keeps the constructor defaults.
     */
    public final void loadAttributes(Context context, AttributeSet attributeSet, boolean thinLine){
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleable.dividerAttrs);
            this.dividerColor = obtainStyledAttributes.getColor(0, -1);
            this.drawTop = obtainStyledAttributes.getBoolean(5, this.drawTop);
            this.drawBottom = obtainStyledAttributes.getBoolean(1, this.drawBottom);
            this.drawStart = obtainStyledAttributes.getBoolean(3, this.drawStart);
            this.drawEnd = obtainStyledAttributes.getBoolean(4, this.drawEnd);
            this.leftInset = obtainStyledAttributes.getDimensionPixelSize(7, this.leftInset);
            this.topInset = obtainStyledAttributes.getDimensionPixelSize(9, this.topInset);
            this.rightInset = obtainStyledAttributes.getDimensionPixelSize(8, this.rightInset);
            this.bottomInset = obtainStyledAttributes.getDimensionPixelSize(6, this.bottomInset);
            // A color left at -1 means the attribute was absent, so the app's divider color
            // resource is used.
            if (this.dividerColor == -1) {
                this.dividerColor = context.getResources().getColor(R.color.application_divider_line);
            }
            // Recycled only after every attribute has been read, since the TypedArray cannot be
            // used after recycling.
            obtainStyledAttributes.recycle();
        }
        Paint paint = new Paint();
        this.paint = paint;
        // Thin lines are a fixed 2 pixels. Otherwise the stroke comes from the divider_line_height
        // dimension, read through the app-wide context and not the passed one.
        float strokeWidth = thinLine ? 2.0f : AppContextHolder.context.getResources().getDimensionPixelSize(R.dimen.divider_line_height);
        paint.setStrokeWidth(strokeWidth);
        this.paint.setAntiAlias(true);
        this.paint.setColor(this.dividerColor);
        this.paint.setStyle(Paint.Style.FILL);
    }

    public final void drawDividers(View view, Canvas canvas) {
        // Returns without touching the canvas when no edge is enabled.
        if (this.drawTop || this.drawBottom || this.drawStart || this.drawEnd) {
            canvas.save();
            int width = view.getWidth();
            int height = view.getHeight();
            int left = this.leftInset;
            if (left < 0) {
                left = 0;
            }
            int right = width;
            // Right and bottom insets are subtracted from the far edge. A width of 500 with
            // rightInset 16 gives right = 484.
            if (this.rightInset >= 0) {
                right = width - this.rightInset;
            }
            int top = this.topInset;
            if (top < 0) {
                top = 0;
            }
            int bottom = height;
            if (this.bottomInset >= 0) {
                bottom = height - this.bottomInset;
            }
            // Horizontal lines span the inset width, vertical lines the inset height
            if (this.drawTop) {
                float f = 0 + 1;
                canvas.drawLine(left, f, right, f, this.paint);
            }
            if (this.drawBottom) {
                // Lines sit 1 pixel inside the edges (y = 1, y = height - 1, x = 1, x = width -
                // 1), so the stroke is not clipped at the view bounds.
                float f2 = height - 1;
                canvas.drawLine(left, f2, right, f2, this.paint);
            }
            if (this.drawStart) {
                float f3 = 0 + 1;
                canvas.drawLine(f3, top, f3, bottom, this.paint);
            }
            if (this.drawEnd) {
                float f4 = width - 1;
                canvas.drawLine(f4, top, f4, bottom, this.paint);
            }
            canvas.restore();
        }
    }
}
