/*
 * Zero-argument function bound to an em2 owner. Kind 0 returns em2.c, kind 1 returns em2.a, and
 * any other kind returns em2.b, each applied to the owner.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.em2;

public final class OwnerSupplierTripleDispatcher implements Function0 {

    public final int kind;
    public final em2 owner;

    public OwnerSupplierTripleDispatcher(em2 owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;

        switch (kind) {
            case 0:
                // Kind 0 maps to c, not a, so the letters do not follow the kind order.
                return em2.c(this.owner);
            case 1:
                return em2.a(this.owner);
            default:
                return em2.b(this.owner);
        }
    }

}
