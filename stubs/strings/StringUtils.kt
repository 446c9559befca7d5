// Stand-in for an R8-outlined string helper (number appended to a prefix).
package strings

object StringUtils {
    @JvmStatic fun format(value: Int, prefix: String): String = prefix + value
}
