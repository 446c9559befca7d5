/*
 * Routes a view-tree pre-draw callback to one of four handlers chosen by the variant. Each handler
 * gets the bound subject cast to its expected type: fw3 for 0, ll4 for 1, dl_2 for 2, and the c1
 * handler otherwise.
 */
package app.dispatch;

import android.view.ViewTreeObserver;

import com.chartboost.sdk.impl.dl_2;

import kotlin.jvm.functions.Function0;

import yads.fw3;
import yads.ll4;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final Object subject;
    public final int variant;

    public PreDrawListener(Object object, int n) {
        this.variant = n;
        this.subject = object;
    }

    /**
     * The returned boolean goes back to ViewTreeObserver, where false cancels the current drawing
     * pass.
     */
    @Override
    public final boolean onPreDraw() {
        switch (this.variant) {
            default: {
                return com.vungle.ads.internal.c1.a((com.vungle.ads.internal.c1)this.subject);
            }
            case 2: {
                return dl_2.j((dl_2)this.subject);
            }
            case 1: {
                return ll4.a((ll4)this.subject);
            }
            case 0: 
        }
        return fw3.a((Function0)this.subject);
    }
}
