/*
 * Adapts a five-argument Kotlin function to one of two static calls on bq1, chosen by a kind
 * number fixed at construction. Each invocation casts its untyped arguments to dp0, ty1, View, jp0
 * and rg1, puts the stored binder in front of them and passes them to bq1.a or bq1.b, returning
 * that call's result unchanged.
 */
package app.dispatch;

import android.view.View;

import kotlin.jvm.functions.Function5;

import yads.bq1;
import yads.dp0;
import yads.jp0;
import yads.rg1;
import yads.ty1;

public final class BinderQuintDispatcher implements Function5 {

    /**
     * Selects the target: 0 routes to bq1.a, and any other value, including negatives, routes to
     * bq1.b.
     */
    public final int kind;
    public final bq1 binder;

    public BinderQuintDispatcher(bq1 binder, final int kind) {
        this.kind = kind;
        this.binder = binder;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3, final Object p4, final Object p5) {
        final int kind = this.kind;
        switch (kind) {
            case 0:
                // The casts run before the call, so an argument of the wrong type throws
                // ClassCastException and nothing is forwarded, while null passes through the casts
                // untouched.
                final dp0 data = (dp0)p1;
                final ty1 layout = (ty1)p2;
                final View view = (View)p3;
                final jp0 binding = (jp0)p4;
                final rg1 callback = (rg1)p5;
                return bq1.a(this.binder, data, layout, view, binding, callback);

            default:
                final dp0 data2 = (dp0)p1;
                final ty1 layout2 = (ty1)p2;
                final View view2 = (View)p3;
                final jp0 binding2 = (jp0)p4;
                final rg1 callback2 = (rg1)p5;
                return bq1.b(this.binder, data2, layout2, view2, binding2, callback2);
        }
    }

}
