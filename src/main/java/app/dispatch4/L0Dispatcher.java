/*
 * Binds an l0 target to one of twelve static l0 methods and runs that method when invoke() is
 * called with no arguments. Kinds 0 to 10 each name one method in a fixed order that does not
 * follow the letters, and every other kind, 11 included, reaches i.
 */
package app.dispatch4;

import com.chartboost.sdk.impl.l0;

import kotlin.jvm.functions.Function0;

public final class L0Dispatcher implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;
    public final l0 target;

    public L0Dispatcher(l0 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        l0 target = this.target;
        // The numbering is what callers rely on: kind 0 calls b and kind 5 calls a, so inserting a
        // case would shift the meaning of stored kinds.
        switch (kind) {
            case 0:
                return l0.b(target);
            case 1:
                return l0.h(target);
            case 2:
                return l0.g(target);
            case 3:
                return l0.d(target);
            case 4:
                return l0.l(target);
            case 5:
                return l0.a(target);
            case 6:
                return l0.e(target);
            case 7:
                return l0.j(target);
            case 8:
                return l0.f(target);
            case 9:
                return l0.c(target);
            case 10:
                return l0.k(target);
            default:
                return l0.i(target);
        }
    }
}
