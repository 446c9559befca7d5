// Stand-ins for AppMetrica's renamed okhttp interceptor (networkokhttp.impl c and d, not served): it answers an empty response.
package io.appmetrica.analytics.networkokhttp.impl

import cl.HttpResponse
import gl.RequestChain

open class d

object c {
    @JvmStatic fun a(interceptor: d, request: RequestChain): HttpResponse = HttpResponse()
}
