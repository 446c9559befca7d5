/*
 * Defers a static call on a captured object. invoke casts target to the type the kind names and
 * returns whatever that class's static method returns, so the result type depends entirely on
 * kind.
 */
package app.dispatch

import ik.d2_2
import ik.j1_2

import yads.c05
import yads.c40
import yads.d13
import yads.d52
import yads.di2
import yads.fh_2
import yads.g91
import yads.i32
import yads.jb_2
import yads.kj5
import yads.km2
import yads.mc1
import yads.mf4
import yads.oi2
import yads.p83
import yads.pm2
import yads.qh_2
import yads.qm
import yads.qv2
import yads.r50
import yads.rh0
import yads.rq5
import yads.tn1
import yads.vr5
import yads.w64
import yads.xb0
import yads.xo0
import yads.xp5
import yads.ye4
import yads.z2_2
import yads.z42

import kotlin.jvm.internal.Ref

// Merged lambdas that pass the captured object on to a static call.
class StaticDelegateFunction0(
    val target: Any,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> c05.a(target as c05)
        1 -> c40.a(target as c40)
        2 -> d13.a(target as d13)
        3 -> d52.a(target as d52)
        // Both casts must succeed, so target has to be a d2_2 that is also a j1_2.
        4 -> di2.a((target as d2_2) as j1_2)
        5 -> fh_2.a(target as fh_2)
        6 -> g91.a(target as g91)
        7 -> i32.a(target as i32)
        8 -> jb_2.a(target as jb_2)
        9 -> kj5.a(target as kj5)
        10 -> km2.a(target as km2)
        11 -> mc1.a(target as mc1)
        12 -> mf4.a(target as mf4)
        13 -> oi2.a(target as oi2)
        14 -> p83.a(target as p83)
        // Only the ObjectRef wrapper is checked; the type of its element is not.
        15 -> pm2.a(target as Ref.ObjectRef<*>)
        16 -> qh_2.a(target as qh_2)
        17 -> qm.a(target as qm)
        18 -> qv2.a(target as qv2)
        19 -> r50.a(target as r50)
        20 -> rh0.a(target as rh0)
        21 -> rq5.a(target as rq5)
        22 -> tn1.a(target as tn1)
        23 -> vr5.a(target as vr5)
        24 -> xb0.a(target as xb0)
        25 -> xo0.a(target as xo0)
        26 -> xp5.a(target as xp5)
        // Kinds 27 and 28 both reach ye4.a with different static types, so the cast, not target's
        // runtime class, picks the overload.
        27 -> ye4.a(target as z2_2)
        28 -> ye4.a(target as w64)
        else -> z42.a(target as z42)
    }
}
