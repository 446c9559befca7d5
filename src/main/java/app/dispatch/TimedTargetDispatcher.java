/*
 * Implements vz2 over an me_2 target with both an int index and a long offset. The constructor
 * sets the kind: parameter order (int, long) gives kind 0, and (long, int) gives kind 1. invoke
 * then calls the uh0.a overload with the same argument order, followed by the oe_2 argument.
 */
package app.dispatch;

import yads.me_2;
import yads.oe_2;
import yads.uh0;
import yads.vz2;

public final class TimedTargetDispatcher implements vz2 {

    public final int kind;
    public final me_2 target;
    public final long offset;
    public final int index;

    /**
     * Argument order alone separates the two constructors. A call with two int literals, such as
     * (t, 5, 7), fits both by widening and is ambiguous, so it does not compile; callers must make
     * the long explicit.
     */
    public TimedTargetDispatcher(final me_2 target, final int index, final long offset) {
        this.kind = 0;
        this.target = target;
        this.index = index;
        this.offset = offset;
    }

    public TimedTargetDispatcher(final me_2 target, final long offset, final int index) {
        this.kind = 1;
        this.target = target;
        this.offset = offset;
        this.index = index;
    }

    @Override
    public final void invoke(final Object p1) {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                final long offset = this.offset;
                uh0.a(this.target, this.index, offset, (oe_2)p1);
                return;
            }

            // Only kind 1 reaches here, because the constructors set nothing other than 0 or 1.
            default: {
                final int index = this.index;
                uh0.a(this.target, this.offset, index, (oe_2)p1);
                return;
            }
        }
    }

}
