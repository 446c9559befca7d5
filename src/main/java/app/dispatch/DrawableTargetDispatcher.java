/*
 * One-argument function bound to a z51 target that passes its argument to an m51.a overload and
 * returns that overload's result. Kind 0 treats the argument as a Drawable, and any other kind
 * treats it as a Bitmap.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

import yads.m51;
import yads.z51;

public final class DrawableTargetDispatcher implements Function1 {

    public final int kind;
    public final z51 target;

    public DrawableTargetDispatcher(z51 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object p1) {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                // The cast picks the overload at compile time, so a Bitmap passed with kind 0, or
                // a Drawable passed with another kind, throws ClassCastException.
                final Drawable drawable = (Drawable) p1;
                return m51.a(this.target, drawable);
            }

            default: {
                final Bitmap bitmap = (Bitmap) p1;
                return m51.a(this.target, bitmap);
            }
        }
    }

}
