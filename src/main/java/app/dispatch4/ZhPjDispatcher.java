/*
 * Calls zh_2.a, b or c with a stored LazyValue when invoked with no arguments: kind 0 gives a,
 * kind 1 gives b and any other value gives c. The static type of the field selects the LazyValue
 * overloads of these methods.
 */
package app.dispatch4;

import com.chartboost.sdk.impl.zh_2;

import kotlin.jvm.functions.Function0;

import lazy.LazyValue;

public final class ZhPjDispatcher implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;
    public final LazyValue target;

    public ZhPjDispatcher(LazyValue target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        LazyValue target = this.target;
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
