// Stand-in for media3's Charsets holder under a renamed name (text.Encodings).
package text

import java.nio.charset.Charset

object Encodings {
    @JvmField
    val textCharset: Charset = Charsets.UTF_8
}
