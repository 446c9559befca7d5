// Stand-in for media3's Ascii.toLowerCase as an ad SDK renamed it (text.TextCase).
package text

import java.util.Locale

object TextCase {
    @JvmStatic
    fun toLowerInvariant(value: String): String = value.lowercase(Locale.ROOT)
}
