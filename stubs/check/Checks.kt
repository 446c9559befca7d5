// Stand-in for media3 Assertions (renamed): Checks. Only the members callers use; no ads, nothing recorded.
package check

object Checks {
    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }
}
