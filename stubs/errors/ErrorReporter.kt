// Stand-in for BidMachine's error reporter (R8-renamed errors.ErrorReporter): reports nothing.
package errors

object ErrorReporter {
    @JvmStatic fun report(error: Throwable?) {}
}
