/*
 * Packs the arguments of one of two fixed calls into a single-argument function object, so the
 * call can be made later with just one more value. Each constructor stores eight values in untyped
 * fields and records in kind which layout it used. invoke casts the fields back to that layout and
 * forwards them, with its argument, to uj1.a or y61.a.
 */
package app.dispatch

import android.text.method.KeyListener

import java.util.ArrayList

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

import yads.ak1
import yads.f81
import yads.mt
import yads.ni1
import yads.qj1
import yads.qu1
import yads.t61
import yads.ty1
import yads.uj1
import yads.xw0
import yads.y61

// Holds the captured values of one of two callbacks, selected by [kind].
class ChoiceFunction1 : Function1<Any?, Any?> {
    /**
     * Only the constructors set this, to 0 or 1; invoke treats every value other than 0 as the
     * second layout.
     */
    val kind: Int
    val owner: Any
    val reference: Any
    /**
     * This is the only field kept at its declared type, because both layouts pass a ty1 here.
     */
    val node: ty1
    val listener: Any
    val handler: Any
    val action: Any
    val callback: Any
    val extra: Any

    constructor(
        owner: ak1,
        reference: qj1,
        node: ty1,
        listener: uj1,
        handler: mt,
        action: xw0,
        callback: ni1,
        extra: ArrayList<*>,
    ) {
        kind = 0
        this.owner = owner
        this.reference = reference
        this.node = node
        this.listener = listener
        this.handler = handler
        this.action = action
        this.callback = callback
        this.extra = extra
    }

    constructor(
        owner: t61,
        reference: Ref.ObjectRef<Any>,
        listener: f81,
        handler: KeyListener,
        node: ty1,
        action: Function1<Any, Unit>,
        callback: InputCallback,
        extra: qu1,
    ) {
        kind = 1
        this.owner = owner
        this.reference = reference
        this.listener = listener
        this.handler = handler
        this.node = node
        this.action = action
        this.callback = callback
        this.extra = extra
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Layout 0 needs the argument to be a Boolean, and any other value fails the cast; layout
        // 1 passes the argument on without a cast.
        0 -> uj1.a(
            owner as ak1,
            reference as qj1,
            node,
            listener as uj1,
            handler as mt,
            action as xw0,
            callback as ni1,
            extra as ArrayList<*>,
            p1 as Boolean,
        )

        else -> y61.a(
            owner as t61,
            reference as Ref.ObjectRef<Any>,
            listener as f81,
            handler as KeyListener,
            node,
            action as Function1<Any, Unit>,
            callback as InputCallback,
            extra as qu1,
            p1,
        )
    }
}
