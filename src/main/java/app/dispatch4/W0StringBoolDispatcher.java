/*
 * Passes one argument, with the stored target, to an overload of w0_2.a. Kind 0 casts the argument
 * to String, and any other kind unboxes it as a Boolean.
 */
package app.dispatch4;

import com.chartboost.sdk.impl.w0_2;

import kotlin.jvm.functions.Function1;

public final class W0StringBoolDispatcher implements Function1 {
    // Selects which call invoke() makes.
    public final int kind;
    public final w0_2 target;

    public W0StringBoolDispatcher(w0_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                return w0_2.a(this.target, (String) arg);
            default:
                // Unboxing the Boolean means a null argument throws NullPointerException here.
                return w0_2.a(this.target, ((Boolean) arg).booleanValue());
        }
    }
}
