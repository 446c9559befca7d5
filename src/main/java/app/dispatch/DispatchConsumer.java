/*
 * Holds a me_2 target, an index and a flag, and when invoked with an oe_2 value forwards all four
 * to one of three uh0 static calls chosen by the variant.
 */
package app.dispatch;

import yads.me_2;
import yads.oe_2;
import yads.uh0;
import yads.vz2;

public final class DispatchConsumer implements vz2 {
    public final int variant;

    /**
     * This constructor fixes variant 0, whose branch passes the index before the flag.
     */
    public DispatchConsumer(int n, me_2 target, boolean flag) {
        this.variant = 0;
        this.target = target;
        this.index = n;
        this.flag = flag;
    }
    public final me_2 target;
    public final int index;
    public final boolean flag;

    public DispatchConsumer(me_2 target, boolean flag, int n, int variant) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
        this.index = n;
    }

    @Override
    public final void invoke(Object object) {
        // Variant 0 and the default both call uh0.a, but with index and flag in opposite order,
        // which selects different overloads; variant 1 calls uh0.b.
        switch (this.variant) {
            default: {
                int n = this.index;
                boolean flag = this.flag;
                oe_2 argument = (oe_2)object;
                uh0.a(this.target, flag, n, argument);
                return;
            }
            case 1: {
                int n = this.index;
                boolean flag = this.flag;
                oe_2 argument = (oe_2)object;
                uh0.b(this.target, flag, n, argument);
                return;
            }
            case 0: 
        }
        int n = this.index;
        boolean flag = this.flag;
        oe_2 argument = (oe_2)object;
        uh0.a(this.target, n, flag, argument);
    }
}
