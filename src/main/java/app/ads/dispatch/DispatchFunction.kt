/*
 * Acts as one function object that can stand for many different calls. It stores an integer
 * selector and four captured values of type Any?. On invoke it casts those values and the call's
 * argument to the types the chosen branch expects, forwards them to a static helper and returns
 * that helper's result. Nothing is checked at construction, so a selector paired with values of
 * the wrong types fails only when invoke runs, with a ClassCastException or, for a non-null cast
 * of null, a NullPointerException.
 */
package app.ads.dispatch

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.monetization.ads.mediation.banner.c
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import yads.ag1
import yads.ak1
import yads.c4_2
import yads.c51
import yads.c61
import yads.cg1
import yads.d21
import yads.d61
import yads.dp0
import yads.du0
import yads.e41
import yads.ei1
import yads.f81
import yads.ff1
import yads.g51
import yads.h41
import yads.hf4
import yads.hg1
import yads.jt0
import yads.ki1
import yads.lv2
import yads.m51
import yads.mc1
import yads.mt
import yads.nb5
import yads.oy4
import yads.p83
import yads.pj1
import yads.pn
import yads.py1
import yads.qw0
import yads.rd3
import yads.rf1
import yads.t61
import yads.t95
import yads.tb1
import yads.tf1
import yads.ty1
import yads.u84
import yads.ub1
import yads.uj1
import yads.uo
import yads.vb5
import yads.vj1
import yads.vt0
import yads.w93
import yads.xf1
import yads.y61
import yads.y93
import yads.z41
import yads.z51
import yads.z83
import yads.zp0

/**
 * Shared function object; [switch] selects which call runs with the captured values.
 */
class DispatchFunction(
    val `switch`: Int,
    val `this`: Any?,
    val `blockParam`: Any?,
    val `lambdaParam`: Any?,
    val `scopeParam`: Any?
) : (Any?) -> Any? {
    override fun invoke(paramParam: Any?): Any? {
        // Selectors 0 to 17 each pick their own branch; any other value, including a negative one,
        // falls into the else branch instead of failing.
        return when (`switch`) {
            0 -> c.a(`this` as pn, `blockParam` as uo, `lambdaParam` as c, `scopeParam` as w93, paramParam as rd3)
            1 -> cg1.a(`this` as cg1, `blockParam` as hg1, `lambdaParam` as ag1, `scopeParam` as ty1, paramParam)
            2 -> d61.a(`this` as d61, `blockParam` as ub1, `lambdaParam` as ty1, `scopeParam` as c61, paramParam)
            // Casting to ArrayList<*> checks only the list class, not its elements, and scopeParam
            // goes through uncast, so this branch accepts any value there.
            3 -> du0.a(`this` as du0, `blockParam` as dp0, `lambdaParam` as ArrayList<*>, `scopeParam`, paramParam as t95)
            4 -> ei1.a(`this` as ei1, `blockParam` as dp0, `lambdaParam` as ty1, `scopeParam` as ki1, paramParam as zp0)
            5 -> h41.a(`this` as h41, `blockParam` as ff1, `lambdaParam` as mt, `scopeParam` as e41, paramParam)
            // The nullable cast lets a null captured value through here, while a null argument
            // fails the JSONArray cast.
            6 -> jt0.a(`this` as Int?, `blockParam` as dp0, `lambdaParam` as String, `scopeParam`, paramParam as JSONArray)
            7 -> m51.a(`this` as m51, `blockParam` as z51, `lambdaParam` as mt, `scopeParam` as g51, paramParam)
            // The tb1 helper receives an mc1 first, and the tb1 instance itself is the third
            // value; the Boolean argument is unboxed, so a null argument fails.
            8 -> tb1.a(`this` as mc1, `blockParam` as Ref.ObjectRef<*>, `lambdaParam` as tb1, `scopeParam` as RecyclerView, paramParam as Boolean)
            9 -> tf1.a(`this` as xf1, `blockParam` as ArrayList<*>, `lambdaParam` as rf1, `scopeParam` as mt, paramParam as Int)
            10 -> uj1.a(`this` as uj1, `blockParam` as ak1, `lambdaParam` as ty1, `scopeParam` as pj1, paramParam)
            11 -> vb5.a(`this` as vb5, `blockParam` as nb5, `lambdaParam` as c4_2, `scopeParam` as Context, paramParam as u84)
            12 -> vj1.a(`this` as d21, `blockParam` as oy4, `lambdaParam` as ty1, `scopeParam` as DisplayMetrics, paramParam)
            13 -> vt0.a(`this` as vt0, `blockParam`, `lambdaParam` as dp0, `scopeParam` as String, paramParam as t95)
            14 -> y61.a(`this` as t61, `blockParam` as ty1, `lambdaParam` as f81, `scopeParam` as y61, paramParam)
            // Selectors 15 and 16 call two different helpers of y93 with the same last four types,
            // differing only in the type of the first captured value.
            15 -> y93.b(`this` as hf4, `blockParam` as uo, `lambdaParam` as p83, `scopeParam` as z83, paramParam as rd3)
            16 -> y93.a(`this` as lv2, `blockParam` as uo, `lambdaParam` as p83, `scopeParam` as z83, paramParam as rd3)
            // Selector 17 and the else branch both call z41.a but with different static argument
            // types, so Kotlin binds each to a different overload.
            17 -> z41.a(`this` as z41, `blockParam` as View, `lambdaParam` as ty1, `scopeParam` as qw0, paramParam)
            else -> z41.a(`this` as c51, `blockParam` as py1, `lambdaParam` as ty1, `scopeParam` as py1, paramParam)
        }
    }
}
