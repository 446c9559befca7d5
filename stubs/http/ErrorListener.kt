// Stand-in for an SDK class R8 merged into network.NetworkResultHandler (not served); only the members its files call.
package http

import java.net.HttpURLConnection

interface ErrorListener {
    fun getHeaderFields(connection: HttpURLConnection): Map<String, List<String>>
}
