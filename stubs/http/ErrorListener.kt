// Stand-in for an SDK's R8-renamed request-factory interface (not served); only the members the app's files override.
package http

import app.core.RefreshRequest
import java.net.HttpURLConnection

interface ErrorListener {
    fun createRequest(): RefreshRequest<*>
    fun getHeaderFields(connection: HttpURLConnection): Map<String, List<String>>
}
