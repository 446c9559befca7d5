package app.dispatch

import yads.l8_2
import yads.pm2

// Merged one-argument lambdas over a captured function; the kind picks the body.
class BoundFunction1(
    val kind: Int,
    val function: () -> Any?
) : (Any?) -> Any? {
    /**
     * Kinds 0 to 2 pass the function and the value, cast to l8_2, to pm2. Any other kind ignores
     * the value and just calls the function.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> pm2.a(function, value as l8_2)
        1 -> pm2.b(function, value as l8_2)
        2 -> pm2.c(function, value as l8_2)
        else -> function()
    }
}
