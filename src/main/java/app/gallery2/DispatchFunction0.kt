/*
 * Runs one of several fixed actions on target, chosen by caseId, as a no-argument function
 * returning Any?. Cases 0 and 1 show the simple and menu layouts of a holder's binding and return
 * Unit. Case 2 returns the SimpleMediaMover activity's contentResolver. The remaining cases cast
 * target and call a method with it or on it, returning that call's result.
 */
package app.gallery2

import app.util2.CommonUtils
import com.chartboost.sdk.impl.be_2
import com.chartboost.sdk.impl.ef_2
import com.chartboost.sdk.impl.f4_2
import com.chartboost.sdk.impl.gg_2
import com.chartboost.sdk.impl.i2_2
import com.chartboost.sdk.impl.j2_2
import com.chartboost.sdk.impl.kk_2
import com.chartboost.sdk.impl.m3
import com.chartboost.sdk.impl.md_2
import com.chartboost.sdk.impl.p6
import com.chartboost.sdk.impl.pd_2
import com.chartboost.sdk.impl.pg_2
import com.chartboost.sdk.impl.q1_2
import com.chartboost.sdk.impl.qf_2
import com.chartboost.sdk.impl.qk_2
import com.chartboost.sdk.impl.s1
import com.chartboost.sdk.impl.s7_2
import com.chartboost.sdk.impl.v7_2
import com.chartboost.sdk.impl.x5_2
import com.chartboost.sdk.impl.y3_2
import com.chartboost.sdk.impl.ye_2
import com.chartboost.sdk.impl.ze_2
import app.model2.SimpleMediaMover

class DispatchFunction0(
    private val target: Any,
    private val caseId: Int
) : kotlin.Function0<Any?> {
    /**
     * target must be of the type each case casts to, or a ClassCastException is thrown. Any caseId
     * outside 0 to 21, including negatives, falls through to the last branch.
     */
    override fun invoke(): Any? = when (caseId) {
        0 -> { val h = target as BrowserItemHolderContext
            CommonUtils.show(h.binding.simpleLayout)

            CommonUtils.show(h.binding.menuLayout)
            Unit
        }
        1 -> { val h = target as ShuffleViewHolder
            CommonUtils.show(h.binding.simpleLayout)

            CommonUtils.show(h.binding.menuLayout)
            Unit
        }
        2 -> (target as SimpleMediaMover).activity.contentResolver
        3 -> be_2.a(target as be_2)
        4 -> ef_2.a(target as ef_2)
        5 -> com.chartboost.sdk.impl.f_2.a(target as com.chartboost.sdk.impl.f_2)
        6 -> f4_2.a(target as f4_2)
        7 -> gg_2.a(target as gg_2)
        8 -> com.chartboost.sdk.impl.i_2.a(target as com.chartboost.sdk.impl.i_2)
        9 -> i2_2.c(target as i2_2)
        10 -> j2_2.a(target as j2_2)
        // In cases 11, 12 and 17 to 19, the type target is cast to differs from the class whose
        // method is called.
        11 -> kk_2.a(target as qf_2)
        12 -> m3.a(target as qk_2)
        13 -> m3.b(target as m3)
        14 -> (target as md_2).b()
        15 -> p6.b(target as p6)
        16 -> pd_2.a(target as pd_2)
        17 -> pg_2.a(target as q1_2)
        18 -> s1.a(target as ye_2)
        19 -> v7_2.a(target as s7_2)
        20 -> x5_2.a(target as x5_2)
        21 -> y3_2.a(target as y3_2)
        else -> ze_2.a(target as ze_2)
    }
}
