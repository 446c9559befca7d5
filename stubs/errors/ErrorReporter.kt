// Stand-in for BidMachine rendering's error reporter (renamed errors.ErrorReporter, not served): reports nowhere (analytics record nothing).
package errors

object ErrorReporter {
    @JvmStatic @JvmOverloads
    fun report(e: Throwable?, target: ErrorTarget? = null) {}
}
