/*
 * Binds a g0_2 owner and a p1_2 argument and exposes a two-argument Kotlin function whose inputs,
 * cast to ib_2 and CBError, are passed along with them to g0_2.b, c or a. Both casts run before
 * the switch, so wrong types fail for every kind. Kind 0 selects b, kind 1 selects c and any other
 * value selects a.
 */
package app.dispatch4;

import com.chartboost.sdk.impl.g0_2;
import com.chartboost.sdk.impl.ib_2;
import com.chartboost.sdk.impl.p1_2;
import com.chartboost.sdk.internal.Model.CBError;

import kotlin.jvm.functions.Function2;

public final class TwoArgDispatcher implements Function2 {
    // Selects which call invoke() makes.
    public final int kind;
    public final g0_2 owner;
    public final p1_2 argument;

    public TwoArgDispatcher(g0_2 owner, p1_2 a, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = a;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        int which = this.kind;
        ib_2 ib = (ib_2) a1;
        CBError err = (CBError) a2;
        switch (which) {
            case 0:
                return g0_2.b(this.owner, this.argument, ib, err);
            case 1:
                return g0_2.c(this.owner, this.argument, ib, err);
            default:
                return g0_2.a(this.owner, this.argument, ib, err);
        }
    }
}
