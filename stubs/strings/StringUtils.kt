// Stand-in for R8-outlined string helpers (number appended to a prefix) and BidMachine's string helpers.
package strings

object StringUtils {
    @JvmStatic fun format(value: Int, prefix: String): String = prefix + value
    @JvmStatic fun concat(a: String?, b: Any?): String = "$a$b"
    @JvmStatic fun builder(start: String?): StringBuilder = StringBuilder(start ?: "")
}
