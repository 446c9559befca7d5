/*
 * Wraps an nb1 instance as a no-argument function: variant 0 returns nb1.a, variant 1 returns
 * nb1.b, and any other variant returns nb1.c, each computed from the bound instance.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.nb1;

public final class ValueSupplier implements Function0 {
    public final nb1 source;
    public final int variant;

    public ValueSupplier(nb1 source, int n) {
        this.variant = n;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                return nb1.c(this.source);
            }
            case 1: {
                return nb1.b(this.source);
            }
            case 0: 
        }
        return nb1.a(this.source);
    }
}
