// Stand-in for media3 Assertions (renamed): Preconditions. Only the members callers use.
package util

object Preconditions {
    @JvmStatic
    fun check(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }
}
