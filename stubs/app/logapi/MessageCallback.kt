// Stand-in for an SDK's pluggable log sink interface (renamed app.logapi.MessageCallback, not served): the three levels
// the app's MessageLogger implements, each with an optional cause and a lazy message.
package app.logapi

interface MessageCallback {
    fun debug(cause: Any?, messageBuilder: () -> Any?)

    fun warn(cause: Any?, messageBuilder: () -> Any?)

    fun error(cause: Any?, messageBuilder: () -> Any?)
}
