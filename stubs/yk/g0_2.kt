// Stand-in for kotlinx-serialization's JSON escape tables (R8 name yk.g0_2; internal in the served library):
// a is each char's escape string, b its marker (0 keep, 1 use a, else the char after the backslash).
package yk

object g0_2 {
    @JvmField
    val a: Array<String?> = arrayOfNulls(93)

    @JvmField
    val b: ByteArray = ByteArray(93)

    init {
        for (code in 0..0x1f) {
            a[code] = "\\u" + Integer.toHexString(code).padStart(4, '0')
            b[code] = 1
        }
        mapOf('"' to '"', '\\' to '\\', '\t' to 't', '\b' to 'b', '\n' to 'n', '\r' to 'r', '\u000c' to 'f').forEach { (ch, esc) ->
            a[ch.code] = "\\" + esc
            b[ch.code] = esc.code.toByte()
        }
    }
}
