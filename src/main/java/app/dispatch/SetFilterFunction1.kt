/*
 * Turns a set of id strings into a Function1 chosen by kind. Kind 0 forwards the set and a p5_2 to
 * a helper, and every other kind tests whether an ImageItem's mediaId, as text, is in the set.
 */
package app.dispatch

import com.torreno.cleaner.bean.ImageItem

import kotlin.jvm.functions.Function1

import yads.p5_2
import yads.wz3

internal class SetFilterFunction1(
    private val items: Set<String>,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> wz3.a(items, p1 as p5_2)
        1 -> items.contains((p1 as ImageItem).mediaId.toString())
        2 -> items.contains((p1 as ImageItem).mediaId.toString())
        else -> items.contains((p1 as ImageItem).mediaId.toString())
    }
}
