/*
 * Another kind-selected one-argument function with the same shape as ObjectFunctionDispatcher but
 * a different set of targets. Cases 0 to 28 each map to one static method, and every other kind
 * goes to pd1.a. Casts to String, ModelElement or zs2 are applied only in the cases that show
 * them; the rest forward the raw Object.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import serialization.model.ModelElement;
import util.ParserUtils;
import yads.n41;
import yads.n61;
import yads.ng0;
import yads.nu0;
import yads.o52;
import yads.oj1;
import yads.ok1;
import yads.ol1;
import yads.op0;
import yads.ot2;
import yads.p21;
import yads.p31;
import yads.p51;
import yads.p61;
import yads.pd1;
import yads.zs2;

public final class ObjectFunctionOctetDispatcher implements Function1 {

    public final int kind;

    public ObjectFunctionOctetDispatcher(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object p1) {
        final int kind = this.kind;

        switch (kind) {
            case 0:
                // Kinds 0 to 5 all reach n41, but in the order e, g, b, c, d, f, so kind number
                // and method letter do not line up. Check this table before adding or moving a
                // case.
                return n41.e(p1);
            case 1:
                return n41.g(p1);
            case 2:
                return n41.b(p1);
            case 3:
                return n41.c(p1);
            case 4:
                return n41.d(p1);
            case 5:
                return n41.f(p1);
            case 6:
                return n61.a((String)p1);
            case 7:
                ParserUtils.checkNull(p1);
                // After checkNull, ng0.a receives null rather than the argument, so the input's
                // content never reaches it.
                return ng0.a(null);
            case 8:
                return nu0.a((String)p1);
            case 9:
                return o52.a((ModelElement)p1);
            case 10:
                return oj1.a((String)p1);
            case 11:
                return ok1.a((String)p1);
            case 12:
                // Kinds 12 to 16 run through ol1.a to ol1.e in order, and kinds 21 to 27 run
                // through p51.a to p51.g, each with the uncast argument.
                return ol1.a(p1);
            case 13:
                return ol1.b(p1);
            case 14:
                return ol1.c(p1);
            case 15:
                return ol1.d(p1);
            case 16:
                return ol1.e(p1);
            case 17:
                return op0.a((String)p1);
            case 18:
                return ot2.a((zs2)p1);
            case 19:
                return p21.a(p1);
            case 20:
                return p31.a((String)p1);
            case 21:
                return p51.a(p1);
            case 22:
                return p51.b(p1);
            case 23:
                return p51.c(p1);
            case 24:
                return p51.d(p1);
            case 25:
                return p51.e(p1);
            case 26:
                return p51.f(p1);
            case 27:
                return p51.g(p1);
            case 28:
                return p61.a((String)p1);
            default:
                // Reached for any kind outside 0 to 28.
                return pd1.a(p1);
        }
    }

}
