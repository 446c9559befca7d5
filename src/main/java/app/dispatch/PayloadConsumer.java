/*
 * Binds a me_2 target and an l14 payload so that an incoming oe_2 value can be forwarded with both
 * to uh0.
 */
package app.dispatch;

import yads.l14;
import yads.me_2;
import yads.oe_2;
import yads.uh0;
import yads.vz2;

public final class PayloadConsumer implements vz2 {
    public final int variant;

    public PayloadConsumer(me_2 target, l14 payload, int n) {
        this.variant = n;
        this.target = target;
        this.payload = payload;
    }
    public final me_2 target;
    public final l14 payload;

    @Override
    public final void invoke(Object object) {
        // Variant 0 falls through to uh0.b; any other variant calls uh0.a with the same three
        // arguments.
        switch (this.variant) {
            default: {
                l14 payload = this.payload;
                oe_2 argument = (oe_2)object;
                uh0.a(this.target, payload, argument);
                return;
            }
            case 0: 
        }
        l14 payload = this.payload;
        oe_2 argument = (oe_2)object;
        uh0.b(this.target, payload, argument);
    }
}
