/*
 * One object serves six interfaces. Three methods ignore the variant and delegate straight to h84,
 * h94 and hh2. The Object and List checks pick a static predicate by the variant fixed at
 * construction. The same instance can answer both kinds of check, each with its own case table.
 */
package app.dispatch;

import android.os.Bundle;

import java.util.List;

import yads.fh2;
import yads.g01;
import yads.gb1;
import yads.gg1;
import yads.gn1;
import yads.gv0;
import yads.h31;
import yads.h84;
import yads.h94;
import yads.ha1;
import yads.hd1;
import yads.hh2;
import yads.hi1;
import yads.hu0;
import yads.i71;
import yads.k95;
import yads.kz1;
import yads.pz1;
import yads.uz2;
import yads.vu;
import yads.wd1;
import yads.wu;

public final class ValidatorAdapter implements k95, wd1, uz2,
        pz1, vu, fh2 {
    public final int variant;

    public ValidatorAdapter(int n) {
        this.variant = n;
    }

    @Override
    public final kz1[] b() {
        return h84.a();
    }

    @Override
    public final wu a(Bundle bundle) {
        return h94.a(bundle);
    }

    @Override
    public final boolean a(int n, int n2, int n3, int n4, int n5) {
        return hh2.b(n, n2, n3, n4, n5);
    }

    @Override
    public final boolean a(Object object) {
        // Branches that call longValue or doubleValue unbox first, so a null argument throws
        // NullPointerException there. g01, hd1 and the gb1 b, c and d calls receive the boxed
        // value as it is.
        switch (this.variant) {
            default: {
                // Any variant without its own case, such as 7, 11 or 25, lands here and must be
                // given a Long, or the cast fails.
                return i71.a(((Long)object).longValue());
            }
            case 28: {
                return i71.a(((Double)object).doubleValue());
            }
            case 27: {
                return hu0.a((String)object);
            }
            case 24: {
                return hi1.b(((Long)object).longValue());
            }
            case 23: {
                return hi1.a(((Long)object).longValue());
            }
            case 22: {
                return hi1.a(((Double)object).doubleValue());
            }
            case 20: {
                return hd1.a((Double)object);
            }
            case 17: {
                return ha1.a(((Long)object).longValue());
            }
            case 14: {
                return h31.a(((Long)object).longValue());
            }
            case 10: {
                return gg1.b(((Long)object).longValue());
            }
            case 9: {
                return gg1.a(((Long)object).longValue());
            }
            case 8: {
                return gg1.a(((Double)object).doubleValue());
            }
            case 6: {
                return gb1.d((Double)object);
            }
            case 5: {
                return gb1.c((Double)object);
            }
            case 4: {
                return gb1.b((Double)object);
            }
            case 3: {
                return gb1.a(((Double)object).doubleValue());
            }
            case 2: {
                return g01.d((Long)object);
            }
            case 1: {
                return g01.c((Long)object);
            }
            case 0: 
        }
        return g01.b((Long)object);
    }

    @Override
    public final boolean a(List list) {
        // The List table differs from the Object table: variant 11 falls through to gg1.a, while 0
        // has no case here and reaches the default hi1.b.
        switch (this.variant) {
            default: {
                return hi1.b(list);
            }
            case 25: {
                return hi1.a(list);
            }
            case 19: {
                return ha1.b(list);
            }
            case 18: {
                return ha1.a(list);
            }
            case 13: {
                return gv0.a(list);
            }
            case 12: {
                return gn1.a(list);
            }
            case 11: 
        }
        return gg1.a(list);
    }
}
