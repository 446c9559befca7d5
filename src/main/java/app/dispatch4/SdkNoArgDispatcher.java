/*
 * Maps a kind number to one of thirty parameterless static calls spread over many classes, and
 * exposes the chosen call as a no-argument Kotlin function. The instance keeps only the kind and
 * no target, so the result comes from the static method alone. Kinds 0 to 28 are listed, and 29 or
 * any other value, negative ones included, reaches s1.y. Related calls take consecutive kinds, for
 * example k_2 uses 7 to 9 and n1_2 uses 19 to 21, and the order within a group does not follow the
 * letters.
 */
package app.dispatch4;

import com.chartboost.sdk.impl.e6_2;
import com.chartboost.sdk.impl.ei_2;
import com.chartboost.sdk.impl.fg_2;
import com.chartboost.sdk.impl.gl_2;
import com.chartboost.sdk.impl.i2_2;
import com.chartboost.sdk.impl.i6_2;
import com.chartboost.sdk.impl.id_2;
import com.chartboost.sdk.impl.k_2;
import com.chartboost.sdk.impl.kk_2;
import com.chartboost.sdk.impl.l0;
import com.chartboost.sdk.impl.l9_2;
import com.chartboost.sdk.impl.le_2;
import com.chartboost.sdk.impl.mk_2;
import com.chartboost.sdk.impl.n1_2;
import com.chartboost.sdk.impl.p7_2;
import com.chartboost.sdk.impl.q6_2;
import com.chartboost.sdk.impl.r4_2;
import com.chartboost.sdk.impl.s1;

import kotlin.jvm.functions.Function0;

public final class SdkNoArgDispatcher implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;

    /**
     * Kind is final, so one instance always runs the same static call.
     */
    public SdkNoArgDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // A new call needs a new case number; renumbering existing cases would change what stored
        // kind values run.
        switch (kind) {
            case 0:
                return e6_2.l();
            case 1:
                return ei_2.a();
            case 2:
                return fg_2.h();
            case 3:
                return gl_2.F();
            case 4:
                return i2_2.d();
            case 5:
                return i6_2.b();
            case 6:
                return id_2.b();
            case 7:
                return k_2.c();
            case 8:
                return k_2.b();
            case 9:
                return k_2.a();
            case 10:
                return kk_2.Y();
            case 11:
                return kk_2.F();
            case 12:
                return l0.s();
            case 13:
                return l0.t();
            case 14:
                return l0.u();
            case 15:
                return l9_2.F();
            case 16:
                return le_2.a();
            case 17:
                return mk_2.a();
            case 18:
                return mk_2.f();
            case 19:
                return n1_2.l();
            case 20:
                return n1_2.p();
            case 21:
                return n1_2.m();
            case 22:
                return p7_2.d();
            case 23:
                return p7_2.c();
            case 24:
                return q6_2.a();
            case 25:
                return r4_2.a();
            case 26:
                return s1.R();
            case 27:
                return s1.x();
            case 28:
                return s1.S();
            // Catches kind 29 and every out-of-range value, so a bad kind still returns s1.y()
            // instead of failing.
            default:
                return s1.y();
        }
    }
}
