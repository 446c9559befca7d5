// Stand-in for a BidMachine SDK helper missing from the decompiled sources.
package util

import android.webkit.URLUtil

object UrlUtils {
    @JvmStatic fun isValidUrl(url: String?): Boolean = url != null && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url))
}
