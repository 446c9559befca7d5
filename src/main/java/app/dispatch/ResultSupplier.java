/*
 * Wraps an nm2 instance as a no-argument function returning one of four nm2 static results:
 * variant 0 gives c, 1 gives d, 2 gives a, and any other value gives b.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.nm2;

public final class ResultSupplier implements Function0 {
    public final nm2 source;
    public final int variant;

    public ResultSupplier(nm2 source, int n) {
        this.variant = n;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                return nm2.b(this.source);
            }
            case 2: {
                return nm2.a(this.source);
            }
            case 1: {
                return nm2.d(this.source);
            }
            case 0: 
        }
        return nm2.c(this.source);
    }
}
