/*
 * Zero-argument function bound to an mm2 owner that returns mm2.a, mm2.b or mm2.c applied to the
 * owner for kind 0, kind 1 or any other kind respectively.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.mm2;

public final class OwnerSupplierDispatcher implements Function0 {

    public final int kind;
    public final mm2 owner;

    public OwnerSupplierDispatcher(mm2 owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;

        switch (kind) {
            case 0:
                return mm2.a(this.owner);
            case 1:
                return mm2.b(this.owner);
            default:
                // Kinds 2 and above, and negative kinds, all end here.
                return mm2.c(this.owner);
        }
    }

}
