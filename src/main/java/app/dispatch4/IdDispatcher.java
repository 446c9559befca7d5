/*
 * Turns a stored id_2 target into a no-argument Kotlin function that calls one of sixteen static
 * id_2 methods chosen by kind. The mapping does not follow the method letters: kind 0 calls l and
 * kind 6 calls a, so callers depend on these exact numbers. Kinds 0 to 14 are listed, and 15 or
 * any other value reaches p.
 */
package app.dispatch4;

import com.chartboost.sdk.impl.id_2;

import kotlin.jvm.functions.Function0;

public final class IdDispatcher implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;
    public final id_2 target;

    public IdDispatcher(id_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        id_2 target = this.target;
        // Reordering or inserting cases would change which method an already stored kind value
        // runs.
        switch (kind) {
            case 0:
                return id_2.l(target);
            case 1:
                return id_2.k(target);
            case 2:
                return id_2.o(target);
            case 3:
                return id_2.n(target);
            case 4:
                return id_2.m(target);
            case 5:
                return id_2.f(target);
            case 6:
                return id_2.a(target);
            case 7:
                return id_2.c(target);
            case 8:
                return id_2.j(target);
            case 9:
                return id_2.i(target);
            case 10:
                return id_2.h(target);
            case 11:
                return id_2.g(target);
            case 12:
                return id_2.e(target);
            case 13:
                return id_2.d(target);
            case 14:
                return id_2.b(target);
            default:
                return id_2.p(target);
        }
    }
}
