/*
 * One-argument function whose kind, fixed at construction, selects one of thirty target methods
 * spread over many yads classes. Cases 0 to 28 each name a target, and every other value,
 * including negatives, falls to the default, which needs a WeakReference. Some cases first cast
 * the argument to String, Number, tg1 or Map.Entry and throw ClassCastException on a mismatch. The
 * rest pass the raw Object through.
 */
package app.dispatch;

import java.lang.ref.WeakReference;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import util.ParserUtils;
import yads.pf1;
import yads.ps0;
import yads.py3;
import yads.qj4;
import yads.qp0;
import yads.qu0;
import yads.r61;
import yads.re1;
import yads.rk1;
import yads.s74;
import yads.s84;
import yads.sa1;
import yads.sj1;
import yads.sm1;
import yads.su0;
import yads.sx0;
import yads.t11;
import yads.t72;
import yads.tg1;
import yads.th1;
import yads.to;
import yads.u01;

public final class ObjectFunctionDispatcher implements Function1 {

    public final int kind;

    public ObjectFunctionDispatcher(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object p1) {
        final int kind = this.kind;

        switch (kind) {
            case 0:
                return pf1.a(p1);
            case 1:
                return ps0.a(p1);
            case 2:
                return py3.c(p1);
            case 3:
                return py3.b(p1);
            case 4:
                return py3.a(p1);
            case 5:
                // Kinds 5 and 6 cast to Number, which selects different py3 overloads from kinds 4
                // and 3, so the same argument reaches a separate method depending on kind.
                return py3.a((Number)p1);
            case 6:
                return py3.b((Number)p1);
            case 7:
                // The argument is only handed to ParserUtils.checkNull and then dropped, so qj4.a
                // always receives null, whatever was passed.
                ParserUtils.checkNull(p1);
                return qj4.a((s84)null);
            case 8:
                return qp0.a((String)p1);
            case 9:
                return qu0.a((String)p1);
            case 10:
                return r61.a((String)p1);
            case 11:
                return re1.a(p1);
            case 12:
                return rk1.a((String)p1);
            case 13:
                return s74.a(p1);
            case 14:
                return sa1.a(p1);
            case 15:
                return sa1.b(p1);
            case 16:
                return sj1.a((tg1)p1);
            case 17:
                return sm1.a((String)p1);
            case 18:
                return su0.a((String)p1);
            case 19:
                return sx0.a(p1);
            case 20:
                return t11.a(p1);
            case 21:
                return t72.a((Map.Entry)p1);
            case 22:
                return th1.a(p1);
            case 23:
                return th1.b(p1);
            case 24:
                return th1.c(p1);
            case 25:
                // Same pattern as kind 7: after checkNull the argument is discarded and to.a is
                // given null.
                ParserUtils.checkNull(p1);
                return to.a((s84)null);
            case 26:
                return u01.a(p1);
            case 27:
                return u01.b(p1);
            case 28:
                return u01.c(p1);
            default:
                // Any kind outside 0 to 28 arrives here, so the argument must then be a
                // WeakReference or null.
                return yads.u1.a((WeakReference)p1);
        }
    }

}
