/*
 * Wraps one vw2 instance and a fixed selector as a no-argument function whose result comes from
 * one of seven vw2 static calls on that instance.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.vw2;

public final class AltSwitchSupplier implements Function0 {
    public final vw2 source;
    public final int variant;

    public AltSwitchSupplier(vw2 source, int n) {
        this.variant = n;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                return vw2.d1(this.source);
            }
            case 5: {
                return vw2.u(this.source);
            }
            case 4: {
                return vw2.b(this.source);
            }
            case 3: {
                return vw2.t(this.source);
            }
            case 2: {
                return vw2.s(this.source);
            }
            case 1: {
                return vw2.E2(this.source);
            }
            // Variant 0 has no body and falls out of the switch into D2; any value outside 0 to 5,
            // such as 6 or -1, takes the default and calls d1.
            case 0: 
        }
        return vw2.D2(this.source);
    }
}
