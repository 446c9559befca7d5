package app.dispatch

import android.view.View

import yads.ch4
import yads.zg4

// Shares dispatch code for one-argument lambdas that chain at one of three call shapes.
class ChainedFunction1(
    val kind: Int,
    val function: (Any?) -> Any?
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> zg4.a(function, value as ch4)
        // The function's result is discarded, and Unit is returned.
        1 -> {
            function(value as View)
            Unit
        }
        else -> {
            // The result is discarded, and the input value is passed back out.
            function(value)
            value
        }
    }
}
