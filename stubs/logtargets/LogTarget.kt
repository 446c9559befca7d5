// Stand-in for BidMachine's log target interface (renamed logtargets.LogTarget).
package logtargets

interface LogTarget {
    fun logVerbose(tag: Any?, message: () -> String)
    fun logWarning(tag: Any?, message: () -> String)
    fun logDebug(tag: Any?, message: () -> String)
}
