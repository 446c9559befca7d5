// Stand-in for an ad SDK's URL helper (renamed action.UrlUtils): URL-decodes a query value.
package action

import java.net.URLDecoder

object UrlUtils {
    @JvmStatic
    fun decode(value: String?): String? {
        if (value == null) return null
        return try {
            URLDecoder.decode(value, "UTF-8")
        } catch (e: Exception) {
            null
        }
    }
}
