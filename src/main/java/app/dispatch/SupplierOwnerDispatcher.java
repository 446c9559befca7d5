/*
 * Zero-argument function bound to a vu1 owner, returning vu1.a(owner) for kind 0 and vu1.b(owner)
 * for any other kind, negatives included.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.vu1;

public final class SupplierOwnerDispatcher implements Function0 {

    public final int kind;
    public final vu1 owner;

    public SupplierOwnerDispatcher(vu1 owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;

        switch (kind) {
            case 0:
                return vu1.a(this.owner);

            default:
                return vu1.b(this.owner);
        }
    }

}
