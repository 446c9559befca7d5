/*
 * One-argument function bound to an l7_2 owner that hands the owner and the argument to z6_2.a.
 * The argument is cast to ElementList for kind 0 and to ElementValue for any other kind, and the
 * cast selects the overload.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import serialization.model.ElementList;
import serialization.model.ElementValue;
import yads.l7_2;
import yads.z6_2;

public final class OwnerResultDispatcher implements Function1 {

    public final int kind;
    public final l7_2 owner;

    public OwnerResultDispatcher(l7_2 owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object p1) {
        final int kind = this.kind;
        switch (kind) {
            case 0:
                return z6_2.a(this.owner, (ElementList)p1);
            default:
                return z6_2.a(this.owner, (ElementValue)p1);
        }
    }

}
