/*
 * Zero-argument function bound to an ep0 owner that returns the result of one of eight ep0 methods
 * applied to the owner, chosen by kind.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.ep0;

public final class OwnerSupplierOctetDispatcher implements Function0 {

    public final int kind;
    public final ep0 owner;

    public OwnerSupplierOctetDispatcher(ep0 owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;

        switch (kind) {
            case 0:
                // The mapping runs h, e, f, g, c, d, a for kinds 0 to 6 and b for every other
                // kind, so kind 0 does not call a and the letters cannot be inferred from the
                // number.
                return ep0.h(this.owner);
            case 1:
                return ep0.e(this.owner);
            case 2:
                return ep0.f(this.owner);
            case 3:
                return ep0.g(this.owner);
            case 4:
                return ep0.c(this.owner);
            case 5:
                return ep0.d(this.owner);
            case 6:
                return ep0.a(this.owner);
            default:
                return ep0.b(this.owner);
        }
    }

}
