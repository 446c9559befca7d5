/*
 * Wraps a sh_2 target as a no-argument Kotlin function that calls sh_2.a when kind is 0 and sh_2.b
 * for any other kind, and returns that call's result.
 */
package app.dispatch4;

import com.chartboost.sdk.impl.sh_2;

import kotlin.jvm.functions.Function0;

public final class ShDispatcher implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;
    public final sh_2 target;

    public ShDispatcher(sh_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        sh_2 target = this.target;
        switch (kind) {
            case 0:
                return sh_2.a(target);
            default:
                return sh_2.b(target);
        }
    }
}
