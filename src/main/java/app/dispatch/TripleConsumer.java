/*
 * Binds a me_2 target, an e03 builder and a u63 option, then forwards them with each incoming oe_2
 * value to one of three uh0 methods.
 */
package app.dispatch;

import yads.e03;
import yads.me_2;
import yads.oe_2;
import yads.u63;
import yads.uh0;
import yads.vz2;

public final class TripleConsumer implements vz2 {
    public final int variant;

    public TripleConsumer(me_2 target, e03 builder, u63 option, int n) {
        this.variant = n;
        this.target = target;
        this.builder = builder;
        this.option = option;
    }
    public final me_2 target;
    public final e03 builder;
    public final u63 option;

    @Override
    public final void invoke(Object object) {
        // Variant 0 falls out of the switch to uh0.b, variant 1 calls uh0.a, and every other value
        // calls uh0.c; all three receive the arguments in the same order.
        switch (this.variant) {
            default: {
                u63 option = this.option;
                oe_2 argument = (oe_2)object;
                uh0.c(this.target, this.builder, option, argument);
                return;
            }
            case 1: {
                u63 option = this.option;
                oe_2 argument = (oe_2)object;
                uh0.a(this.target, this.builder, option, argument);
                return;
            }
            case 0: 
        }
        u63 option = this.option;
        oe_2 argument = (oe_2)object;
        uh0.b(this.target, this.builder, option, argument);
    }
}
