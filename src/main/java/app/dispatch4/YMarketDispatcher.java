/*
 * Defers one call on a stored Market as a no-argument Kotlin function. Kind 0 returns
 * gl_2.a(target), and any other kind, negative included, returns j2_2.b(target).
 */
package app.dispatch4;

import com.chartboost.sdk.impl.gl_2;
import com.chartboost.sdk.impl.j2_2;

import kotlin.jvm.functions.Function0;

import market.Market;

public final class YMarketDispatcher implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;
    public final Market target;

    public YMarketDispatcher(Market target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            return j2_2.b(this.target);
        }
        return gl_2.a(this.target);
    }
}
