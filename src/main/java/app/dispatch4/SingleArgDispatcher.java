/*
 * Routes one Object argument to one of thirty static calls selected by kind, casting it to the
 * type that call expects, and returns the result as a one-argument Kotlin function. Kinds 0 to 14
 * cover assorted classes and argument types such as String, Context, MatchResult,
 * StackTraceElement and Byte. Kinds 15 to 28 and the default all take an ob_2 and go to rb_2. The
 * instance stores only the kind, so each result depends on the argument and the static method
 * alone.
 */
package app.dispatch4;

import android.content.Context;

import com.chartboost.sdk.impl.fj_2;
import com.chartboost.sdk.impl.gl_2;
import com.chartboost.sdk.impl.hd_2;
import com.chartboost.sdk.impl.he_2;
import com.chartboost.sdk.impl.hg_2;
import com.chartboost.sdk.impl.j2_2;
import com.chartboost.sdk.impl.ji_2;
import com.chartboost.sdk.impl.jk_2;
import com.chartboost.sdk.impl.m1_2;
import com.chartboost.sdk.impl.mk_2;
import com.chartboost.sdk.impl.n7_2;
import com.chartboost.sdk.impl.ob_2;
import com.chartboost.sdk.impl.p6;
import com.chartboost.sdk.impl.pa;
import com.chartboost.sdk.impl.pb;
import com.chartboost.sdk.impl.r1_2;
import com.chartboost.sdk.impl.rb_2;
import com.chartboost.sdk.impl.ub_2;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class SingleArgDispatcher implements Function1 {
    // Selects which call invoke() makes.
    public final int kind;

    public SingleArgDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            // Each cast runs only in its own branch, so a mismatched argument throws
            // ClassCastException when that kind runs; for example, kind 7 given a String.
            case 0:
                return fj_2.a((ub_2) arg);
            case 1:
                // Calls the nested class a_2 of gl_2, not gl_2 itself.
                return gl_2.a_2.a((String) arg);
            case 2:
                return hd_2.a((j2_2) arg);
            case 3:
                return hd_2.c((j2_2) arg);
            case 4:
                return he_2.a((MatchResult) arg);
            case 5:
                return hg_2.d((Context) arg);
            case 6:
                return ji_2.a((String) arg);
            case 7:
                return jk_2.c((Context) arg);
            case 8:
                return mk_2.b((Context) arg);
            case 9:
                return n7_2.b((StackTraceElement) arg);
            case 10:
                return n7_2.a((StackTraceElement) arg);
            // The Byte is unboxed before the call, so a null argument throws NullPointerException
            // here instead of reaching p6.a.
            case 11:
                return p6.a(((Byte) arg).byteValue());
            case 12:
                return pa.a((String) arg);
            case 13:
                return r1_2.a((m1_2) arg);
            // rb_2.a is overloaded: kind 14 passes a pb and kind 22 passes an ob_2, and the cast
            // decides which overload runs.
            case 14:
                return rb_2.a((pb) arg);
            case 15:
                return rb_2.j((ob_2) arg);
            case 16:
                return rb_2.k((ob_2) arg);
            case 17:
                return rb_2.l((ob_2) arg);
            case 18:
                return rb_2.m((ob_2) arg);
            case 19:
                return rb_2.n((ob_2) arg);
            case 20:
                return rb_2.o((ob_2) arg);
            case 21:
                return rb_2.b((ob_2) arg);
            case 22:
                return rb_2.a((ob_2) arg);
            case 23:
                return rb_2.c((ob_2) arg);
            case 24:
                return rb_2.d((ob_2) arg);
            case 25:
                return rb_2.e((ob_2) arg);
            case 26:
                return rb_2.f((ob_2) arg);
            case 27:
                return rb_2.g((ob_2) arg);
            case 28:
                return rb_2.h((ob_2) arg);
            // Any kind of 29 or more, or any negative kind, ends here and must be given an ob_2.
            default:
                return rb_2.i((ob_2) arg);
        }
    }
}
