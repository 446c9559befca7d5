// Stand-ins for an okhttp copy's renamed interceptor types (package cl): the response and the interceptor that makes one.
package cl

import gl.RequestChain

open class HttpResponse

interface ResponseCallback {
    fun createResponse(request: RequestChain): HttpResponse
}
