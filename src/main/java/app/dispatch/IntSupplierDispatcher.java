/*
 * Implements lx4's get by passing a stored int to sk_2.a when kind is 0 and to sk_2.b for any
 * other kind, and returns the result as an Object.
 */
package app.dispatch;

import yads.lx4;
import yads.sk_2;

public final class IntSupplierDispatcher implements lx4 {

    public final int kind;
    /**
     * Fixed at construction, so each get call sees the same value.
     */
    public final int argument;

    public IntSupplierDispatcher(final int arg, final int kind) {
        this.kind = kind;
        this.argument = arg;
    }

    @Override
    public final Object get() {
        final int kind = this.kind;

        switch (kind) {
            case 0:
                return sk_2.a(this.argument);

            default:
                return sk_2.b(this.argument);
        }
    }

}
