/*
 * Implements vz2 by passing the stored me_2 target, the stored exception and the invocation's
 * argument, cast to oe_2, to one of three uh0 methods: a for kind 0, c for kind 1 and b for any
 * other kind.
 */
package app.dispatch;

import yads.me_2;
import yads.oe_2;
import yads.uh0;
import yads.vz2;

public final class ErrorTargetDispatcher implements vz2 {

    public final int kind;
    public final me_2 target;
    public final Exception error;

    public ErrorTargetDispatcher(final me_2 target, final Exception ex, final int kind) {
        this.kind = kind;
        this.target = target;
        this.error = ex;
    }

    @Override
    public final void invoke(final Object p1) {
        final int kind = this.kind;
        switch (kind) {
            case 0:
                // The cast happens at the call, so an argument that is not an oe_2 throws
                // ClassCastException before uh0 is reached; null is passed on.
                uh0.a(this.target, this.error, (oe_2)p1);
                return;
            case 1:
                uh0.c(this.target, this.error, (oe_2)p1);
                return;
            default:
                uh0.b(this.target, this.error, (oe_2)p1);
                return;
        }
    }

}
