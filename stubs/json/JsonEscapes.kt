// Stand-in for Moshi's JsonUtf8Writer.REPLACEMENT_CHARS as an SDK renamed it (json.JsonEscapes): JSON escapes for ASCII.
package json

object JsonEscapes {
    @JvmField
    val REPLACEMENT_CHARS: Array<String?> = arrayOfNulls<String>(128).also { chars ->
        for (i in 0..0x1f) {
            chars[i] = String.format("\\u%04x", i)
        }
        chars['"'.code] = "\\\""
        chars['\\'.code] = "\\\\"
        chars['\t'.code] = "\\t"
        chars['\b'.code] = "\\b"
        chars['\n'.code] = "\\n"
        chars['\r'.code] = "\\r"
        chars[0x0c] = "\\f"
    }
}
