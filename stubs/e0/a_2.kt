// Stand-in for an SDK thread factory (R8 name): a_2. Only the members callers use; no ads, nothing recorded.
package e0

open class a_2 {
    /** Whether network access on the thread is fatal. */
    @JvmField var e: Boolean = false

    @JvmField var d: ErrorHandler = ErrorHandler()

    open class ErrorHandler {
        open fun i(t: Throwable) {}
    }
}
