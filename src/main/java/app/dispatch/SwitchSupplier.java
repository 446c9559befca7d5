/*
 * Wraps one vw2 instance with a selector fixed at construction, so a no-argument function returns
 * the result of one of thirty vw2 static methods, each called with that instance.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import yads.vw2;

public final class SwitchSupplier implements Function0 {
    public final vw2 source;
    public final int variant;

    public SwitchSupplier(vw2 source, int n) {
        this.variant = n;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Every case from 0 to 28 returns inside the switch, so no case falls through and no code
        // follows the switch.
        switch (this.variant) {
            default: {
                // Any selector outside 0 to 28, such as 29 or a negative value, lands here and
                // calls C2.
                return vw2.C2(this.source);
            }
            case 28: {
                return vw2.B2(this.source);
            }
            case 27: {
                return vw2.A2(this.source);
            }
            case 26: {
                return vw2.z2(this.source);
            }
            case 25: {
                // Selector 25 calls f1, while 3 calls c1 and 14 calls e1, so neighbouring numbers
                // do not map to neighbouring names; check this table before reusing a selector.
                return vw2.f1(this.source);
            }
            case 24: {
                return vw2.y2(this.source);
            }
            case 23: {
                return vw2.r(this.source);
            }
            case 22: {
                return vw2.x2(this.source);
            }
            case 21: {
                return vw2.w2(this.source);
            }
            case 20: {
                return vw2.v2(this.source);
            }
            case 19: {
                return vw2.u2(this.source);
            }
            case 18: {
                return vw2.t2(this.source);
            }
            case 17: {
                return vw2.s2(this.source);
            }
            case 16: {
                return vw2.T0(this.source);
            }
            case 15: {
                return vw2.r2(this.source);
            }
            case 14: {
                return vw2.e1(this.source);
            }
            case 13: {
                return vw2.q2(this.source);
            }
            case 12: {
                return vw2.p2(this.source);
            }
            case 11: {
                return vw2.q(this.source);
            }
            case 10: {
                return vw2.o2(this.source);
            }
            case 9: {
                return vw2.n2(this.source);
            }
            case 8: {
                return vw2.m2(this.source);
            }
            case 7: {
                return vw2.l2(this.source);
            }
            case 6: {
                return vw2.Z1(this.source);
            }
            case 5: {
                return vw2.b2(this.source);
            }
            case 4: {
                return vw2.c2(this.source);
            }
            case 3: {
                return vw2.c1(this.source);
            }
            case 2: {
                return vw2.g2(this.source);
            }
            case 1: {
                return vw2.d2(this.source);
            }
            // Variant 0 has its own return of i2 rather than sharing code after the switch.
            case 0: {
                return vw2.i2(this.source);
            }
        }
    }
}
