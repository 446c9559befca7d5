/*
 * Binds a g0_2 owner and a p1_2 argument to one of six static g0_2 calls, exposed as a
 * one-argument Kotlin function that takes an ib_2. Both constructors set the same three fields and
 * differ only in parameter order. Kinds 0 to 3 pass the argument before the owner, while kind 4
 * and the default pass the owner first, which selects different overloads of a and b.
 */
package app.dispatch4;

import com.chartboost.sdk.impl.g0_2;
import com.chartboost.sdk.impl.ib_2;
import com.chartboost.sdk.impl.p1_2;

import kotlin.jvm.functions.Function1;

public final class G0Dispatcher implements Function1 {
    // Selects which call invoke() makes.
    public final int kind;
    public final g0_2 owner;
    public final p1_2 argument;

    public G0Dispatcher(g0_2 owner, p1_2 a, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = a;
    }

    /**
     * Produces the same object as the other constructor; only the order of the first two
     * parameters is swapped.
     */
    public G0Dispatcher(p1_2 a, g0_2 owner, int kind) {
        this.kind = kind;
        this.argument = a;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        int which = this.kind;
        // The ib_2 cast runs before the switch, so an argument of the wrong type fails for every
        // kind.
        ib_2 ib = (ib_2) arg;
        switch (which) {
            case 0:
                return g0_2.b(this.argument, this.owner, ib);
            case 1:
                return g0_2.c(this.argument, this.owner, ib);
            case 2:
                return g0_2.a(this.argument, this.owner, ib);
            case 3:
                return g0_2.d(this.argument, this.owner, ib);
            // Same method name as kind 2, but the owner comes first here, so the other a overload
            // runs.
            case 4:
                return g0_2.a(this.owner, this.argument, ib);
            default:
                return g0_2.b(this.owner, this.argument, ib);
        }
    }
}
