/*
 * Exposes four calls on a stored kk_2 target as a no-argument Kotlin function. Kinds 0 and 1 go
 * through static ej_2 methods, while kind 2 and the default call kk_2's own static r and q, so one
 * kk_2 instance feeds two classes.
 */
package app.dispatch4;

import com.chartboost.sdk.impl.ej_2;
import com.chartboost.sdk.impl.kk_2;

import kotlin.jvm.functions.Function0;

public final class KkNoArgDispatcher implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;
    public final kk_2 target;

    public KkNoArgDispatcher(kk_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kk_2 target = this.target;
        switch (kind) {
            case 0:
                return ej_2.a(target);
            case 1:
                return ej_2.b(target);
            case 2:
                return kk_2.r(target);
            default:
                return kk_2.q(target);
        }
    }
}
