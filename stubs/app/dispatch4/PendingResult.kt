// Stand-in for an SDK's renamed pending task result (app.dispatch4.PendingResult, Chartboost): it keeps the value handed to it.
package app.dispatch4

open class PendingResult {
    @JvmField var result: Any? = null
}
