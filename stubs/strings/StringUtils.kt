// Stand-in for a BidMachine SDK helper missing from the decompiled sources.
package strings

object StringUtils {
    @JvmStatic fun format(value: Int, prefix: String): String = prefix + value
    @JvmStatic fun concat(a: String?, b: Any?): String = "$a$b"
    @JvmStatic fun builder(start: String?): StringBuilder = StringBuilder(start ?: "")
}
