/*
 * Two-argument function that captures two untyped objects at construction. On each call it casts
 * both the captured pair and the call's arguments to the types the chosen kind expects. Kind 0
 * combines a j91 and a list with a JSONObject and a v81. Kinds 1 and 2 take a View with a
 * MotionEvent. Kind 3 takes two floats. Every other kind routes a t5_2 and an h7_2, with a da_2
 * and a Context, to w8_2.a. Because the fields are Object, a mismatch between the constructor
 * arguments and the kind only shows up as ClassCastException at invocation.
 */
package app.dispatch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import com.chartboost.sdk.impl.da_2;
import com.chartboost.sdk.impl.h7_2;
import com.chartboost.sdk.impl.m_2;
import com.chartboost.sdk.impl.t5_2;
import com.chartboost.sdk.impl.w8_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import yads.j91;
import yads.mq;
import yads.u85;
import yads.v81;

public final class PairArgDispatcher implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;

    public PairArgDispatcher(final Object p1, final Object p2, final int kind) {
        this.kind = kind;
        this.first = p1;
        this.second = p2;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                final JSONObject jsonObject = (JSONObject)p1;
                final v81 reader = (v81)p2;
                // The cast is to ArrayList, not List, so the second captured object must be an
                // ArrayList or null.
                final ArrayList list = (ArrayList)this.second;
                return j91.a((j91)this.first, list, jsonObject, reader);
            }
            case 1: {
                final View view = (View)p1;
                final MotionEvent motionEvent = (MotionEvent)p2;
                // The first captured object is itself a two-argument function, passed to mq.a
                // together with the GestureDetector and the touch event.
                return mq.a((Function2)this.first, (GestureDetector)this.second, view, motionEvent);
            }
            case 2: {
                final View view2 = (View)p1;
                final MotionEvent motionEvent2 = (MotionEvent)p2;
                return u85.a((Animation)this.first, (Animation)this.second, view2, motionEvent2);
            }
            case 3: {
                // These are unboxing casts: a null or non-Float argument throws rather than
                // reaching m_2.a.
                final float firstValue = (Float)p1;
                final float secondValue = (Float)p2;
                return m_2.a((m_2)this.first, (View)this.second, firstValue, secondValue);
            }
            default: {
                final t5_2 payload = (t5_2)p1;
                final h7_2 handler = (h7_2)p2;
                return w8_2.a((da_2)this.first, (Context)this.second, payload, handler);
            }
        }
    }

}
