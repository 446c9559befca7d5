/*
 * Wraps a zh_2 target as a no-argument Kotlin function that calls zh_2.a for kind 0, zh_2.b for
 * kind 1 and zh_2.c for any other kind, and returns that call's result.
 */
package app.dispatch4;

import com.chartboost.sdk.impl.zh_2;

import kotlin.jvm.functions.Function0;

public final class ZhDispatcher implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;
    public final zh_2 target;

    public ZhDispatcher(zh_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        zh_2 target = this.target;
        switch (kind) {
            case 0:
                return zh_2.a(target);
            case 1:
                return zh_2.b(target);
            default:
                return zh_2.c(target);
        }
    }
}
