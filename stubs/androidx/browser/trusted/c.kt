// Stand-in for an R8-merged runnable filed under androidx.browser.trusted (c): kind 17 hands a value to a ValueSetter.
package androidx.browser.trusted

import app.media.util.ValueSetter

class c(private val target: Any?, private val value: Any?, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 17) (target as ValueSetter).execute(value)
    }
}
