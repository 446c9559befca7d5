/*
 * Computes a width and height that keep a fixed width-to-height ratio inside a parent's
 * MeasureSpec limits. measure2 stores the result in two nullable fields, and the getters read
 * those fields, so measure2 must run before either getter is called.
 */
package app.ui2;

import android.view.View;

public final class AspectRatioMeasurer {
    public final double aspectRatio;
    /**
     * Both stay null until measure2 runs, and the getters treat null as "not measured yet".
     */
    public Integer measuredWidth;
    public Integer measuredHeight;

    public AspectRatioMeasurer(double aspectRatio) {
        this.aspectRatio = aspectRatio;
        measuredWidth = null;
        measuredHeight = null;

    }
    /**
     * Throws IllegalStateException instead of returning a default while the height is still null.
     */
    public final int getMeasuredHeight() {
        Integer num = this.measuredHeight;
        if (num != null) {
            return ((Number)num).intValue();
        } else {
            throw new IllegalStateException("You need to run measure() before trying to get measured dimensions");
        }
    }

    public final int getMeasuredWidth() {
        Integer num = this.measuredWidth;
        if (num != null) {
            return ((Number)num).intValue();
        } else {
            throw new IllegalStateException("You need to run measure() before trying to get measured dimensions");
        }
    }

    /**
     * An exact dimension is kept as given, and the other side is derived through the ratio. When
     * neither side is exact, the box is fitted inside both bounds.
     */
    public final void measure2(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSize = Integer.MAX_VALUE;
        int widthSize;
        int heightMode;
        int widthMode;
        double ratio;
        // Mode 0 is UNSPECIFIED, so Integer.MAX_VALUE stands for an unbounded side and always
        // loses the Math.min comparisons below.
        if (View.MeasureSpec.getMode(widthMeasureSpec) == 0) {
            widthSize = Integer.MAX_VALUE;
        } else {
            widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        }

        if (View.MeasureSpec.getMode(heightMeasureSpec) != 0) {
            heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        }

        heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        // 1073741824 is MeasureSpec.EXACTLY. When both sides are exact, the ratio is ignored.
        if (heightMode == 1073741824 && widthMode == 1073741824) {
            this.measuredWidth = Integer.valueOf(widthSize);
            this.measuredHeight = Integer.valueOf(heightSize);
        } else {
            ratio = this.aspectRatio;

            if (heightMode == 1073741824) {
                // Exact height 300, at most 1000 wide, ratio 1.5: the width is min(1000, 450) =
                // 450.
                this.measuredWidth = Integer.valueOf((int)Math.min((double)widthSize, (double)heightSize * ratio));
                this.measuredHeight = Integer.valueOf(heightSize);
            } else {
                if (widthMode == 1073741824) {
                    this.measuredHeight = Integer.valueOf((int)Math.min((double)heightSize, (double)widthSize / ratio));
                    this.measuredWidth = Integer.valueOf(widthSize);
                } else {
                    // Neither side is exact. With at most 600 by 400 and ratio 2.0, heightInRatio
                    // is 800, and 600 > 800 is false, so the result is 600 wide by 300 high.
                    double width = (double)widthSize;
                    double heightInRatio = (double)heightSize * ratio;
                    if (width > heightInRatio) {
                        this.measuredHeight = Integer.valueOf(heightSize);
                        this.measuredWidth = Integer.valueOf((int)heightInRatio);
                    } else {
                        this.measuredWidth = Integer.valueOf(widthSize);
                        this.measuredHeight = Integer.valueOf((int)(width / ratio));
                    }
                }
            }
        }
    }
}
