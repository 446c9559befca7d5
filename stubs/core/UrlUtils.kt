// Stand-in for BidMachine's renamed url helper (core.UrlUtils): a string as a Uri.
package core

import android.net.Uri

object UrlUtils {
    @JvmStatic fun parse(url: String?): Uri = Uri.parse(url ?: "")
}
