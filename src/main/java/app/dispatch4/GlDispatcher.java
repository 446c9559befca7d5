/*
 * Adapts a one-argument Kotlin function onto one of two static gl_2.a overloads, each given the
 * stored target first. Kind 0 casts the argument to pb, and every other kind treats it as a
 * Throwable.
 */
package app.dispatch4;

import com.chartboost.sdk.impl.gl_2;
import com.chartboost.sdk.impl.pb;

import kotlin.jvm.functions.Function1;

public final class GlDispatcher implements Function1 {
    // Selects which call invoke() makes.
    public final int kind;
    public final gl_2 target;

    public GlDispatcher(gl_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        gl_2 target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 must be given a pb; passing a Throwable here throws ClassCastException.
                return gl_2.a(target, (pb) arg);
            default:
                return gl_2.a(target, (Throwable) arg);
        }
    }
}
