/*
 * Adapts many different callbacks to a single Function1 class: the kind fixed at construction
 * selects which static helper invoke forwards to, and each helper receives the stored target plus
 * the argument cast to that helper's expected type. No state is shared between instances, and the
 * class does no work of its own beyond the cast and the dispatch.
 */
package ads.mediation.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callback.CallbackTarget;

import com.monetization.ads.mediation.base.MediatedAdRequestError;
import com.monetization.ads.mediation.interstitial.c;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import mapping.EntryReceiver;

import yads.aa5;
import yads.az1;
import yads.bq1;
import yads.c51;
import yads.dp0;
import yads.f81;
import yads.ff_2;
import yads.fm2;
import yads.gp;
import yads.h70;
import yads.h73;
import yads.i91;
import yads.jt0;
import yads.lt;
import yads.mc1;
import yads.mf1;
import yads.mq;
import yads.na3;
import yads.o83;
import yads.oj3;
import yads.oo1;
import yads.p83;
import yads.pj5;
import yads.rd3;
import yads.rh1;
import yads.sz4;
import yads.t95;
import yads.tb1;
import yads.uq5;
import yads.uy1;
import yads.uy2;
import yads.vl2;
import yads.vu1;
import yads.wl2;
import yads.wu1;
import yads.xh1;
import yads.xu1;
import yads.y61;
import yads.yr3;
import yads.z32;
import yads.z41;
import yads.z6_2;
import yads.za3;

/**
 * One class covers every kind, so the callback behaviour is chosen by the kind value rather than
 * by a separate subclass.
 */
public final class DispatchingFunction1 implements Function1 {

    /**
     * Selects the branch in invoke; values 0 to 28 each name one helper, and any other value,
     * including a negative one, falls to the default branch.
     */
    public final int kind;
    /**
     * First argument of the selected helper; its expected type depends on kind, so a mismatch
     * shows up as a ClassCastException only when invoke runs, not at construction.
     */
    public final Object target;

    public DispatchingFunction1(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg1) {
        // Cases 10, 11, 16, 17, 18, 24, 26 and 27 unbox arg1, so a null argument there throws
        // NullPointerException. Example: kind 17 with a TextView target and arg1 Integer 5 calls
        // sz4.a(textView, 5) and returns its result.
        switch (this.kind) {
            case 0:
                return c.a((c) this.target, (rd3) arg1);
            case 1:
                return aa5.a((aa5) this.target, (t95) arg1);
            case 2:
                return bq1.a((bq1) this.target, (Map) arg1);
            case 3:
                return ff_2.a((ff_2) this.target, (Throwable) arg1);
            case 4:
                return fm2.a((fm2) this.target, (i91) arg1);
            case 5:
                return gp.a((gp) this.target, (Throwable) arg1);
            case 6:
                return h70.a((uq5) this.target, (Throwable) arg1);
            case 7:
                return h73.a((h73) this.target, (oj3) arg1);
            case 8:
                // This is the only case that passes target without a cast, so any object is
                // accepted here.
                return jt0.a(this.target, (List) arg1);
            case 9:
                return mf1.a((dp0) this.target, (az1) arg1);
            case 10:
                return mq.a((ViewGroup) this.target, ((Boolean)arg1).booleanValue());
            case 11:
                return mq.a((View) this.target, ((Double)arg1).doubleValue());
            case 12:
                return na3.a((na3) this.target, (MediatedAdRequestError) arg1);
            case 13:
                return oo1.a((oo1) this.target, (String) arg1);
            case 14:
                return p83.a((p83) this.target, (o83) arg1);
            case 15:
                return pj5.a((RecyclerView.RecycledViewPool) this.target, (RecyclerView) arg1);
            case 16:
                return rh1.a((xh1) this.target, ((Boolean)arg1).booleanValue());
            case 17:
                return sz4.a((TextView) this.target, ((Integer)arg1).intValue());
            case 18:
                return tb1.a((mc1) this.target, ((Boolean)arg1).booleanValue());
            case 19:
                return uy1.a((uy1) this.target, (t95) arg1);
            case 20:
                return uy2.a((uy2) this.target, (String) arg1);
            case 21:
                return vu1.a((vu1) this.target, (wu1) arg1);
            case 22:
                return wl2.a((CallbackTarget) this.target, (vl2) arg1);
            case 23:
                return xu1.a((xu1) this.target, (lt) arg1);
            case 24:
                return y61.a((f81) this.target, ((Boolean)arg1).booleanValue());
            case 25:
                return yr3.a((yr3) this.target, (oj3) arg1);
            case 26:
                return z32.a((z32) this.target, ((Integer)arg1).intValue());
            case 27:
                return z41.a((c51) this.target, ((Long)arg1).longValue());
            case 28:
                return z6_2.a((Map.Entry) this.target, (EntryReceiver) arg1);
            // Reached for kind 29 and for every value outside 0 to 28.
            default:
                return za3.a((za3) this.target, (rd3) arg1);
        }
    }
}
