/*
 * Wraps a receiver, two extra values and an integer kind as a one-argument Function1. On each
 * call, invoke casts all four per kind and forwards them, with the call-time parameter, to a
 * function on a named class. The field order does not always match the helper's parameter order.
 * The two secondary constructors fix the kind and place their arguments into the fields that case
 * reads.
 */
package app.dispatch

import android.content.Context
import android.view.View

import com.chartboost.sdk.impl.pb
import com.chartboost.sdk.impl.q9_2
import com.chartboost.sdk.impl.r9_2
import com.chartboost.sdk.impl.rj_2
import com.chartboost.sdk.impl.sj_2
import com.chartboost.sdk.impl.yi_2
import com.chartboost.sdk.internal.Model.CBError
import com.ironsource.Ge
import com.ironsource.se_2

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

import yads.ak1
import yads.dj3
import yads.dp0
import yads.dx0
import yads.ff1
import yads.gp
import yads.h41
import yads.jx0
import yads.ly4
import yads.mc1
import yads.mt
import yads.nt0
import yads.ny0
import yads.ny1
import yads.qj1
import yads.qw0
import yads.t95
import yads.tb1
import yads.tp0
import yads.ty1
import yads.uj1
import yads.wr
import yads.y91

internal class MultiDispatchFunction1(
    private val receiver: Any?,
    private val firstArg: Any?,
    private val kind: Int,
    private val secondArg: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> dj3.a(receiver as Function1<*, *>, firstArg as dj3, secondArg as ty1, p1)
        1 -> gp.a(receiver as gp, firstArg as String, secondArg as String, p1 as wr)
        2 -> h41.a(receiver as ff1, firstArg as ny0, secondArg as mt, p1)
        3 -> jx0.a(receiver as jx0, firstArg as dx0, secondArg as ty1, p1)
        4 -> nt0.a(receiver as dp0, firstArg, secondArg as String, p1 as t95)
        5 -> tb1.a(receiver as mc1, firstArg as ny0, secondArg as mt, p1)
        6 -> tp0.a(receiver as tp0, firstArg as View, secondArg as qw0, p1 as Boolean)
        7 -> uj1.a(receiver as ak1, firstArg as uj1, secondArg as qj1, p1 as Boolean)
        // Passes secondArg before firstArg, so the ty1 value becomes the helper's second argument
        // and the ly4 value its third.
        8 -> uj1.a(receiver as qj1, secondArg as ty1, firstArg as ly4, p1)
        9 -> y91.a(receiver as y91, firstArg as ny1, secondArg as ty1, p1 as Long)
        10 -> Ge.o(receiver as Ge, firstArg as Ref.ObjectRef<*>, secondArg as Context, p1 as se_2)
        11 -> com.chartboost.sdk.impl.j2_2.a(receiver as com.chartboost.sdk.impl.j2_2, firstArg as com.chartboost.sdk.impl.e4_2, secondArg as String, p1 as com.chartboost.sdk.impl.l4_2)
        12 -> q9_2.a(receiver as String, firstArg as CBError.Click, secondArg as q9_2, p1 as r9_2)
        // Receiver and firstArg are cast to nullable Int, so null values pass the casts and reach
        // the helper.
        13 -> rj_2.a(receiver as Int?, firstArg as Int?, secondArg as sj_2, p1 as pb)
        else -> yi_2.a(firstArg as yi_2, secondArg as Ref.ObjectRef<*>, receiver as Function1<*, *>, p1 as Throwable)
    }

    /**
     * Kind 14 has no explicit case and reaches the else branch, which expects exactly this
     * placement: c as receiver, d as firstArg, e as secondArg.
     */
    constructor(d: yi_2, e: Ref.ObjectRef<*>, c: Function1<*, *>) : this(c, d, 14, e)

    /**
     * Builds kind 8, with d placed in firstArg and e in secondArg to match the casts in case 8.
     */
    constructor(d: ly4, c: qj1, e: ty1) : this(c, d, 8, e)
}
