// Stand-in for OkHttp Callback (renamed): ResponseCallback. Only the members callers use; no ads, nothing recorded.
package http

interface ResponseCallback {
    fun onFailure(call: ForwardingCall?, e: Throwable?)
    fun onResponse(call: ForwardingCall?, response: HttpResponse?)
}
