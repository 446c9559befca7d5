/*
 * Stores a LazyValue and a zh_2 and passes both, LazyValue first, to zh_2.a when kind is 0 or to
 * zh_2.b otherwise, exposed as a no-argument Kotlin function.
 */
package app.dispatch4;

import com.chartboost.sdk.impl.zh_2;

import kotlin.jvm.functions.Function0;

import lazy.LazyValue;

public final class ZhPjPairDispatcher implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;
    public final LazyValue target;
    public final zh_2 second;

    public ZhPjPairDispatcher(LazyValue target, zh_2 second, int kind) {
        this.kind = kind;
        this.target = target;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return zh_2.a(target, second);
            default:
                return zh_2.b(target, second);
        }
    }
}
