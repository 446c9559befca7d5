/*
 * Binds an s1 owner and forwards five arguments, cast in order to Context, SurfaceView, g1_2, oi_2
 * and k8_2, to s1.a or s1.b, exposed as a five-argument Kotlin function. Kind 0 selects a and any
 * other kind selects b, with the owner passed first on both paths.
 */
package app.dispatch4;

import android.content.Context;
import android.view.SurfaceView;

import com.chartboost.sdk.impl.g1_2;
import com.chartboost.sdk.impl.k8_2;
import com.chartboost.sdk.impl.oi_2;
import com.chartboost.sdk.impl.s1;

import kotlin.jvm.functions.Function5;

public final class SurfaceViewDispatcher implements Function5 {
    // Selects which call invoke() makes.
    public final int kind;
    public final s1 owner;

    public SurfaceViewDispatcher(s1 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3, Object a4, Object a5) {
        switch (kind) {
            case 0:
                return s1.a(owner, (Context) a1, (SurfaceView) a2, (g1_2) a3, (oi_2) a4, (k8_2) a5);
            default:
                return s1.b(owner, (Context) a1, (SurfaceView) a2, (g1_2) a3, (oi_2) a4, (k8_2) a5);
        }
    }
}
