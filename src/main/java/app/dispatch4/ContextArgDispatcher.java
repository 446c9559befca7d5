/*
 * Adapts a one-argument Kotlin function onto one of twelve static calls, chosen by a fixed integer
 * kind. invoke() casts its single Object argument to the type that call expects and returns
 * whatever that call returns. Kinds 0 through 10 are listed explicitly, and any other value,
 * negative ones included, falls through to the Context call in the default branch.
 */
package app.dispatch4;

import android.content.Context;
import android.view.View;

import com.chartboost.sdk.impl.t2_2;
import com.chartboost.sdk.impl.t4_2;
import com.chartboost.sdk.impl.t7_2;
import com.chartboost.sdk.impl.v2_2;
import com.chartboost.sdk.impl.w8_2;
import com.chartboost.sdk.impl.w9_2;
import com.chartboost.sdk.impl.x7_2;
import com.chartboost.sdk.impl.xj_2;
import com.chartboost.sdk.impl.y9_2;

import java.io.InputStream;

import kotlin.jvm.functions.Function1;

public final class ContextArgDispatcher implements Function1 {
    // Selects which call invoke() makes.
    public final int kind;

    /**
     * Kind is final and set only here, so one instance always routes to the same call.
     */
    public ContextArgDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each cast runs only inside its own branch, so an argument of the wrong type for the
        // chosen kind throws ClassCastException there; for example, kind 5 given a Context fails
        // the String cast.
        switch (kind) {
            case 0:
                return t2_2.c((Context) arg);
            case 1:
                return t4_2.c((Context) arg);
            case 2:
                return t4_2.a((View) arg);
            case 3:
                return t7_2.a((Context) arg);
            case 4:
                return t7_2.a((x7_2) arg);
            case 5:
                return v2_2.a((String) arg);
            // Kinds 5 and 6 reach two v2_2.a overloads, and the cast to String or InputStream
            // decides which overload runs.
            case 6:
                return v2_2.a((InputStream) arg);
            case 7:
                return w8_2.b((Context) arg);
            case 8:
                return w9_2.a((y9_2) arg);
            case 9:
                return w9_2.c((y9_2) arg);
            case 10:
                return w9_2.b((y9_2) arg);
            // Reached for kind 11 and for any unlisted value such as 12 or -1, so those kinds must
            // be given a Context.
            default:
                return xj_2.e((Context) arg);
        }
    }
}
