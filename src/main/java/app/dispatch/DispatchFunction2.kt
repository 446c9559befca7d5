/*
 * Packs a stored receiver and an integer kind into a two-argument Function2; invoke picks the case
 * by kind and casts the receiver and both parameters to that case's types. Most cases forward to a
 * function on a named class. A few act inline: one moves an image browser's pager, one turns
 * progress counts into a percentage for a fragment, and one folds coroutine context elements while
 * checking that emissions come from the collector's own job.
 */
package app.dispatch

import android.view.ViewGroup

import com.chartboost.sdk.impl.da_2
import com.chartboost.sdk.impl.w9_2
import com.chartboost.sdk.impl.y9_2
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity
import com.torreno.cleaner.main.MainFragment

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

import yads.c82
import yads.fm2
import yads.kg0
import yads.kj5
import yads.nv1
import yads.pn
import yads.qu1
import yads.tu1
import yads.uo
import yads.y61

import appcontext.AppContextHolder

internal class DispatchFunction2(
    private val receiver: Any?,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> c82.a(receiver as c82, p1 as nv1, p2 as nv1)
        1 -> fm2.a(receiver as fm2, p1 as pn, p2 as uo)
        2 -> kj5.a(receiver as kj5, p1 as kg0, p2 as Boolean)
        3 -> tu1.a(receiver as tu1, p1 as List<*>, p2 as List<*>)
        4 -> y61.a(receiver as qu1, p1 as Exception, p2 as Function0<*>)
        5 -> {
            val index = p1 as Int
            val smoothScroll = p2 as Boolean
            (receiver as ImageBrowserActivity).binding.viewPager.setCurrentItem(index, smoothScroll)
            Unit
        }
        6 -> {
            val current = p1 as Int
            val total = p2 as Int
            // Zero and negative totals are skipped, which avoids dividing by zero; in that case
            // the fragment's counter keeps its old value and the listener is not notified.
            if (total > 0) {
                // Integer division truncates: current 3 of total 8 gives 300 / 8 = 37, not 37.5.
                val percent = current * 100 / total
                val owner = receiver as MainFragment
                owner.counter = percent
                AppContextHolder.notifyListener(owner.resultListener)
            }
            Unit
        }
        7 -> {
            // Counts matching context elements; the job of the emitting coroutine
            // must be the collector's job or a scoped child of it.
            var result = p1 as Int
            val element = p2 as CoroutineContext.Element
            val collectContext = receiver as mk.s
            val key = element.key
            val expected = collectContext.w[key]
            if (key === ik.i1_2.b) {
                val expectedJob = expected as ik.j1_2?
                val childJob = element as ik.j1_2
                // Walks up from the emitting job. The walk stops on reaching the expected job or
                // any job that is not an nk.u_2. Otherwise it looks that job up in ik.v1.c and
                // moves to the found entry's parent, ending at null when there is no entry.
                var job: ik.j1_2? = childJob
                while (true) {
                    if (job === expectedJob) break
                    if (job !is nk.u_2) break
                    val parent = ik.v1.c[job as nk.u_2] as ik.p_2?
                    job = parent?.parent
                }
                val actualParent = job
                // Ending anywhere other than the expected job means the emission came from another
                // coroutine, and error throws IllegalStateException with the message below.
                if (actualParent !== expectedJob) {
                    error(
                        "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $actualParent, expected child of ${expectedJob}.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }
                // With no job in the collector's context the count stays unchanged; otherwise the
                // matched job counts as one element.
                if (expectedJob == null) result = result else result += 1
            } else if (element !== expected) {
                // Int.MIN_VALUE marks that an element differed from the collector's, keeping the
                // result far below any real count.
                result = Int.MIN_VALUE
            } else {
                result += 1
            }
            result
        }
        8 -> com.chartboost.sdk.impl.t4_2.a(receiver as da_2, p1 as com.chartboost.sdk.impl.t5_2, p2 as com.chartboost.sdk.impl.h7_2)
        else -> w9_2.a(receiver as w9_2, p1 as y9_2, p2 as ViewGroup)
    }
}
