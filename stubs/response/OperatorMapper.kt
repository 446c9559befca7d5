// Stand-in for BidMachine's response reader (renamed response.OperatorMapper): reads the whole body.
package response

import java.io.InputStream
import java.net.HttpURLConnection

object OperatorMapper {
    @JvmStatic
    fun readResponse(connection: HttpURLConnection): InputStream = connection.inputStream
}
