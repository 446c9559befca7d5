// Stand-in for SVGAPlayer's SVGADrawable: draws nothing.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class SVGADrawable extends Drawable {
    public final eb.t_2 movie;
    /** Scale type. */
    public ImageView.ScaleType c_3 = ImageView.ScaleType.MATRIX;

    public SVGADrawable(eb.t_2 movie) {
        this.movie = movie;
    }

    /**
     * Draws nothing here, unlike SVGAPlayer, which paints the movie's current frame.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
