/*
 * Puts a set of two-argument combine steps behind one Function2, with the step chosen by kind when
 * the object is built. The coroutine-context steps take an accumulator first and one element
 * second, which is the order a fold passes them. They count, find, install and name thread context
 * elements, and merge an element into a context. The other kinds cast their arguments and forward
 * them to static helpers, and any kind above 15 reaches the final branch.
 */
package app.dispatch

import android.view.ViewGroup

import com.chartboost.sdk.impl.w9_2
import com.chartboost.sdk.impl.y9_2
import com.unity3d.services.core.network.domain.CleanupDirectory

import java.io.File

import kotlin.Pair
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.ThreadContextElement

import yads.c82
import yads.e20
import yads.j20
import yads.nv1
import yads.t10
import yads.v10
import yads.y10

// Two-argument callbacks, selected by [kind].
class RotationHolder(val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> c82.a(p1 as nv1, p2 as nv1)
        1 -> e20.a(p1 as t10, p2 as Double)
        2 -> j20.a(p1 as t10, p2 as Double)
        3 -> v10.a(p1 as t10, p2 as Double)
        4 -> y10.a(p1 as t10, p2 as Double)
        5 -> CleanupDirectory.a(p1 as Pair<File?, File?>, p2 as File?)
        // Kind 6 pairs the two arguments; kind 7 returns the first as a Boolean and ignores the
        // second.
        6 -> p1 to p2
        7 -> p1 as Boolean
        8 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        9 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        // Adds one to the running count for each element folded, whatever the element's type.
        10 -> (p1 as Int) + 1
        11 -> {
            // counts thread context elements; a zero count keeps the element itself
            val element = p2 as CoroutineContext.Element
            if (element is ThreadContextElement<*>) {
                // A missing or non-Int accumulator is taken as 1 here.
                val count = p1 as? Int ?: 1
                if (count == 0) element else count + 1
            } else {
                p1
            }
        }

        12 -> {
            val found = p1 as ThreadContextElement<*>?
            val element = p2 as CoroutineContext.Element
            // Keeps the first thread context element found; once found is set, later elements are
            // ignored.
            found ?: element as? ThreadContextElement<*>
        }

        13 -> {
            // stores the previous thread value of each thread context element
            val state = p1 as nk.c0_2
            val element = p2 as CoroutineContext.Element
            if (element is ThreadContextElement<*>) {
                // The value returned by updateThreadContext goes into b at the shared index and
                // the element goes into c at the same index, so the two arrays stay aligned; d
                // then moves past the filled slot.
                val oldValue = element.updateThreadContext(state.a)
                val index = state.d
                state.b[index] = oldValue
                state.d = index + 1
                state.c[index] = element as ThreadContextElement<Any?>
            }
            state
        }

        14 -> {
            val acc = p1 as String
            val element = p2 as CoroutineContext.Element
            // Example: folding A and then B gives "A" and then "A, B".
            if (acc.length == 0) element.toString() else "$acc, $element"
        }

        15 -> {
            // adds the element to the context, keeping the continuation interceptor outermost
            val acc = p1 as CoroutineContext
            val element = p2 as CoroutineContext.Element
            // Removing the element's key first means an element with the same key already in the
            // context is replaced, not kept twice.
            val removed = acc.minusKey(element.key)
            if (removed === EmptyCoroutineContext) {
                element
            } else {
                val interceptor = removed.get(ContinuationInterceptor.Key)
                if (interceptor == null) {
                    kotlin.coroutines.c(element, removed)
                } else {
                    val left = removed.minusKey(ContinuationInterceptor.Key)
                    if (left === EmptyCoroutineContext) {
                        kotlin.coroutines.c(interceptor, element)
                    } else {
                        kotlin.coroutines.c(interceptor, kotlin.coroutines.c(element, left))
                    }
                }
            }
        }

        else -> w9_2.a(p1 as y9_2, p2 as ViewGroup)
    }
}
