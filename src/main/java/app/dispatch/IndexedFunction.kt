/*
 * Binds one captured value f0 and an Int count to a branch id; ids 0 to 2 pass both to static
 * helpers, and any other id writes them into a SharedPreferences editor.
 */
package app.dispatch

import android.content.SharedPreferences

import app.media.util.CacheParamsFormatter

import kotlin.Unit

import yads.iy0
import yads.jt0
import yads.up1
import yads.y61

class IndexedFunction(val f0: Any?, val count: Int, val id: Int) : Function1<Any?, Any?> {
    /**
     * Fixes id 1, the jt0.a branch, taking count before f0.
     */
    constructor(count: Int, f0: Any?) : this(f0, count, 1) {
    }

    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                return iy0.a((f0 as iy0), count, (p1 as up1))
            }
            1 -> {
                return jt0.a(count, f0, (p1 as List<Any?>))
            }
            2 -> {
                return y61.a((f0 as BindingFunction), count, (p1 as Boolean))
            }
            else -> {
                (p1 as SharedPreferences.Editor).apply {
                    CacheParamsFormatter.putStringValue(this, "bid_machine_ifv", (f0 as String))
                    putInt("bid_machine_ifv_ttl_session_count_remaining", count)
                }
                return Unit
            }
        }
    }
}
