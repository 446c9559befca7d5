/*
 * Feeds each argument into the shared list out: ids 0 to 3 hand the list and a c82 to a b13 helper
 * and return its result, while every other id appends the argument, which must be a String, and
 * returns Unit.
 */
package app.dispatch

import java.util.ArrayList

import kotlin.Unit

import yads.b13
import yads.c82

class CollectingFunction(val out: ArrayList<Any?>, val id: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                return b13.c(out, (p1 as c82))
            }
            1 -> {
                return b13.d(out, (p1 as c82))
            }
            2 -> {
                return b13.a(out, (p1 as c82))
            }
            3 -> {
                return b13.b(out, (p1 as c82))
            }
            4 -> {
                out.add((p1 as String))
                return Unit
            }
            else -> {
                out.add((p1 as String))
                return Unit
            }
        }
    }
}
