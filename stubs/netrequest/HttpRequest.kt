// Stand-in for an ad SDK's renamed network request (netrequest.HttpRequest): no network here; only the members called.
package netrequest

enum class RequestState { Idle, Running, Success, Fail }

open class HttpRequest(@JvmField val callback: Callback?) {
    @JvmField var currentState = RequestState.Idle
    @JvmField var requestResult: Any? = null
    @JvmField var errorResult: Any? = null
    @Volatile private var canceled = false

    fun isCanceled(): Boolean = canceled

    fun cancel() {
        canceled = true
    }

    interface Callback {
        fun onSuccess(result: Any?)
        fun onFail(error: Any?)
    }

    companion object {
        /** Runs the request: there is no server, so it fails. */
        @JvmStatic fun `_access$100`(request: HttpRequest) {
            request.currentState = RequestState.Fail
            request.errorResult = java.io.IOException("no network")
        }
    }
}
