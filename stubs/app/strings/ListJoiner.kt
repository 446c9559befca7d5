// Stand-in for Guava's Joiner (renamed ListJoiner): joins items' strings with the separator.
package app.strings

open class ListJoiner(private val separator: String) {
    open fun join(parts: Iterable<*>): String = parts.joinToString(separator)
}
