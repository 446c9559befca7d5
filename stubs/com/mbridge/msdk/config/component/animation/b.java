// Stand-in for the Mintegral (mbridge) SDK's animation helper: no ads on this machine; the animations do nothing.
package com.mbridge.msdk.config.component.animation;

public class b {
    public static void b(android.graphics.drawable.GradientDrawable drawable, android.animation.ValueAnimator animator) { }
    public static void c(android.view.View view, android.animation.ValueAnimator animator) { }
    public static void d(android.widget.ImageView view, android.animation.ValueAnimator animator) { }
    public static void e(android.widget.TextView view, android.animation.ValueAnimator animator) { }
}
