/*
 * Adapts a one-argument Kotlin function that receives an ok.a_2 value onto u7_2.a or u7_2.b, each
 * given the stored t6_2 target first. The cast to ok.a_2 runs before the branch, so any other
 * argument type fails whatever the kind. Kind 0 selects a and all other kinds select b.
 */
package app.dispatch4;

import com.chartboost.sdk.impl.ok;
import com.chartboost.sdk.impl.t6_2;
import com.chartboost.sdk.impl.u7_2;

import kotlin.jvm.functions.Function1;

public final class OkResultDispatcher implements Function1 {
    // Selects which call invoke() makes.
    public final int kind;
    public final t6_2 target;

    public OkResultDispatcher(t6_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object result) {
        int kind = this.kind;
        t6_2 target = this.target;
        ok.a_2 okResult = (ok.a_2) result;
        switch (kind) {
            case 0:
                return u7_2.a(target, okResult);
            default:
                return u7_2.b(target, okResult);
        }
    }
}
