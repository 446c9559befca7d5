// Stand-in for gms measurement internals (renamed): RequestFactory. Only the members callers use; no ads, nothing recorded.
package request

interface RequestFactory {
    fun createRequest(request: StateTask): Request
}
