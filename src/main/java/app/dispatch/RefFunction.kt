/*
 * Calls one of two y61.a overloads, chosen by id, with a shared ObjectRef and an f81; id 0 expects
 * an nr argument, any other id an sm2.
 */
package app.dispatch

import kotlin.jvm.internal.Ref

import yads.f81
import yads.nr
import yads.sm2
import yads.y61

class RefFunction(val f0: Ref.ObjectRef<Any>, val f1: f81, val id: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                return y61.a(f0, f1, (p1 as nr))
            }
            else -> {
                return y61.a(f0, f1, (p1 as sm2))
            }
        }
    }
}
