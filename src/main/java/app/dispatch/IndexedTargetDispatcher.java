/*
 * Implements vz2 by passing the stored me_2 target, a stored int index and the argument cast to
 * oe_2 to a uh0 method picked by kind: c for 0, a for 1, and b otherwise.
 */
package app.dispatch;

import yads.me_2;
import yads.oe_2;
import yads.uh0;
import yads.vz2;

public final class IndexedTargetDispatcher implements vz2 {

    public final int kind;
    public final me_2 target;
    public final int index;

    public IndexedTargetDispatcher(final me_2 target, final int index, final int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void invoke(final Object p1) {
        final int kind = this.kind;
        switch (kind) {
            case 0:
                // The pairing differs from ErrorTargetDispatcher, where kind 0 goes to a. Here
                // kind 0 goes to c, and the int second argument selects different overloads.
                uh0.c(this.target, this.index, (oe_2)p1);
                return;


            case 1:
                uh0.a(this.target, this.index, (oe_2)p1);
                return;


            default:
                uh0.b(this.target, this.index, (oe_2)p1);
                return;
        }
    }

}
