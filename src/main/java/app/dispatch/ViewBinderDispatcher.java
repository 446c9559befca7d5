/*
 * Two-argument function bound to a bq1 binder and an mt holder. Each call casts its arguments to
 * View and jp0 and passes them, after the binder and holder, to bq1.a for kind 0 or bq1.b for any
 * other kind. These are four-argument overloads, distinct from the six-argument ones that
 * BinderQuintDispatcher calls on the same class.
 */
package app.dispatch;

import android.view.View;

import kotlin.jvm.functions.Function2;

import yads.bq1;
import yads.jp0;
import yads.mt;

public final class ViewBinderDispatcher implements Function2 {

    public final int kind;
    public final mt holder;
    public final bq1 binder;

    public ViewBinderDispatcher(bq1 binder, final mt holder, final int kind) {
        this.kind = kind;
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                // A wrong argument type throws ClassCastException here, before bq1 is called; null
                // arguments pass on.
                final View view = (View) p1;
                final jp0 binding = (jp0) p2;
                return bq1.a(this.binder, this.holder, view, binding);
            }

            default: {
                final View view2 = (View) p1;
                final jp0 binding2 = (jp0) p2;
                return bq1.b(this.binder, this.holder, view2, binding2);
            }
        }
    }

}
