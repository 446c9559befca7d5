// Stand-in for SVGAPlayer's SVGAImageView: an ImageView that never plays an animation here.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    /** Static marker read by animator callbacks. */
    public static int n;

    /** Clears after detach (copied into the movie). */
    public boolean h;
    /** Autoplay once the movie is set. */
    public boolean i;
    /** Playback callback (none here). */
    public Object callback;

    public SVGAImageView(Context context) {
        this(context, null, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The SVGA drawable the view shows, if any. */
    public static SVGADrawable a(SVGAImageView view) {
        return view.getDrawable() instanceof SVGADrawable ? (SVGADrawable) view.getDrawable() : null;
    }

    /** Animation-end handling: stops the view. */
    public static void b(SVGAImageView view, Animator animation) {
        view.f(false);
    }

    public void setVideoItem(eb.t_2 movie) {
        setImageDrawable(movie == null ? null : new SVGADrawable(movie));
    }

    /** startAnimation: nothing to play here. */
    public void e() {
    }

    /** stopAnimation(clear). */
    public void f(boolean clear) {
        if (clear) {
            setImageDrawable(null);
        }
    }

    public void stopAnimation(boolean clear) {
        f(clear);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
