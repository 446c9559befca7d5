/*
 * Adapts a ClickCallback to a Consumer of ActionInput. Each accept ignores the input and calls
 * onHandled once, whatever the flag is.
 */
package bidmachine.adapter

import click.ClickCallback
import app.media.util.ActionInput
import app.media.util.Consumer

class DispatchCallback(
    val callback: ClickCallback,
    val flag: Int
) : Consumer<ActionInput> {

    override fun accept(input: ActionInput) {
        when (flag) {
            0 -> callback.onHandled()
            1 -> callback.onHandled()
            2 -> callback.onHandled()
            else -> callback.onHandled()
        }
    }
}
