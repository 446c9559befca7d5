// Stand-in for an R8-outlined string helper (number appended to a prefix).
package strings

object StringUtils {
    @JvmStatic fun format(value: Int, prefix: String): String = prefix + value
    @JvmStatic fun concat(a: String?, b: Any?): String = "$a$b"
    @JvmStatic fun builder(start: String?): StringBuilder = StringBuilder(start ?: "")
}
