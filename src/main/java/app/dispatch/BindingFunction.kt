/*
 * Packs five captured values and a branch id into one single-argument function; invoke casts the
 * fields to the types that id expects and hands them, with the argument, to a static helper,
 * returning its result. The secondary constructors store arguments in a different field order, so
 * a branch's casts match how the instance was built, not the order the caller passed.
 */
package app.dispatch

import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import yads.ak1
import yads.da1
import yads.dj2
import yads.dp0
import yads.f81
import yads.g51
import yads.ie1
import yads.m51
import yads.mj1
import yads.mt
import yads.nw0
import yads.o65
import yads.py1
import yads.qu1
import yads.qw0
import yads.sz4
import yads.t61
import yads.ty1
import yads.u41
import yads.uj1
import yads.uk1
import yads.up1
import yads.ww0
import yads.x41
import yads.y61
import yads.z51
import yads.z91

class BindingFunction(val f0: Any?, val f1: Any?, val f2: Any?, val f3: Any?, val f4: Any?, val id: Int) : Function1<Any?, Any?> {
    /**
     * Kotlin picks this overload over the primary one when the fifth argument is statically an mt;
     * it stores that mt in f2 and shifts the third and fourth arguments to f3 and f4. Example: (a,
     * b, c, d, m, 6) gives f0=a, f1=b, f2=m, f3=c, f4=d, so branch 6 passes c as ty1, d as mj1 and
     * m as mt.
     */
    constructor(f0: Any?, f1: Any?, f2: Any?, f3: Any?, f4: mt, id: Int) : this(f0, f1, f4, f2, f3, id) {
    }

    /**
     * Takes z51 before m51 but stores m51 in f0, with id fixed at 1; branch 1 swaps them back when
     * calling m51.a.
     */
    constructor(f1: z51, f0: m51, f2: mt, f3: g51, f4: ty1) : this(f0, f1, f2, f3, f4, 1) {
    }

    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                return m51.a((f0 as m51), (f1 as z51), (f2 as mt), (f3 as g51), (f4 as qu1), (p1 as Uri))
            }
            1 -> {
                return m51.a((f1 as z51), (f0 as m51), (f2 as mt), (f3 as g51), (f4 as ty1), (p1 as dj2))
            }
            2 -> {
                return nw0.a((f0 as nw0), (f1 as View), (f2 as mt), (f3 as Drawable), (f4 as List<Any?>), (p1))
            }
            3 -> {
                return o65.a((f0 as Ref.ObjectRef<Any>), (f1 as dp0), (f3 as String), (f4 as o65), (f2 as mt), (p1))
            }
            4 -> {
                return sz4.a((f0 as TextView), (f1 as py1), (f2 as py1), (f3 as py1), (f4 as ty1), (p1 as JSONObject))
            }
            5 -> {
                return u41.a((f0 as u41), (f1 as x41), (f2 as ty1), (f3 as py1), (f4 as py1), (p1))
            }
            6 -> {
                return uj1.a((f0 as uj1), (f1 as ak1), (f3 as ty1), (f4 as mj1), (f2 as mt), (p1))
            }
            7 -> {
                return uk1.a((f0 as uk1), (f1 as z91), (f2 as ie1), (f3 as DisplayMetrics), (f4 as ty1), (p1 as List<Any?>))
            }
            8 -> {
                return uk1.a((f0 as uk1), (f1 as z91), (f2 as da1), (f3 as ty1), (f4 as dp0), (p1))
            }
            9 -> {
                return ww0.a((f0 as ww0), (f1 as View), (f2 as dp0), (f3 as qw0), (f4 as ty1), (p1 as up1))
            }
            10 -> {
                return y61.a((f0 as y61), (f1 as f81), (f2 as py1), (f3 as ty1), (f4 as py1), (p1))
            }
            11 -> {
                return y61.a((f0 as List<Any?>), (f1 as Function1<Any?, Any?>), (f3 as ty1), (f4 as y61), (f2 as mt), (p1))
            }
            12 -> {
                return y61.a((f0 as y61), (f1 as java.util.ArrayList<Any?>), (f2 as f81), (f3 as dp0), (f4 as ty1), (p1 as Int))
            }
            13 -> {
                return y61.a((f0 as t61), (f1 as ty1), (f3 as f81), (f4 as y61), (f2 as mt), (p1))
            }
            else -> {
                return y61.a((f0 as y61), (f1 as f81), (f2 as mt), (f3 as t61), (f4 as t61), (p1 as Int))
            }
        }
    }
}
