/*
 * Exposes four static w0_2 calls on a stored target as a no-argument Kotlin function. Kind 0 calls
 * d, 1 calls a, 2 calls b, and 3 or any other value calls c, so the numbers do not follow the
 * method letters.
 */
package app.dispatch4;

import com.chartboost.sdk.impl.w0_2;

import kotlin.jvm.functions.Function0;

public final class W0Dispatcher implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;
    public final w0_2 target;

    public W0Dispatcher(w0_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        w0_2 target = this.target;
        switch (kind) {
            case 0:
                return w0_2.d(target);
            case 1:
                return w0_2.a(target);
            case 2:
                return w0_2.b(target);
            default:
                return w0_2.c(target);
        }
    }
}
