/*
 * Holds a kk_2 target and a List and, when invoked with no arguments, calls kk_2.a, b or c with
 * both, chosen by kind. The nested checks map kind 0 to a, kind 1 to b and any other value,
 * negative included, to c.
 */
package app.dispatch4;

import com.chartboost.sdk.impl.kk_2;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class KkListDispatcher implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;
    public final kk_2 target;
    public final List list;

    public KkListDispatcher(kk_2 target, List list, int kind) {
        this.kind = kind;
        this.target = target;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        Object result;
        if (this.kind != 0) {
            if (this.kind != 1) {
                result = kk_2.c(this.target, this.list);
            } else {
                result = kk_2.b(this.target, this.list);
            }
        } else {
            result = kk_2.a(this.target, this.list);
        }
        return result;
    }
}
