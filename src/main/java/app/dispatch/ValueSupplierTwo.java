/*
 * Wraps an ni1 instance as a no-argument function that returns ni1.a of it when the variant is 0
 * and ni1.b for every other variant.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.ni1;

public final class ValueSupplierTwo implements Function0 {
    public final ni1 source;
    public final int variant;

    public ValueSupplierTwo(ni1 source, int n) {
        this.variant = n;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                return ni1.b(this.source);
            }
            case 0: 
        }
        return ni1.a(this.source);
    }
}
