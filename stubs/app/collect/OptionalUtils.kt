// Stand-in for Guava's Lists.transform (renamed OptionalUtils.transform): maps each item through the function.
package app.collect

import app.func.SelectorFunction

object OptionalUtils {
    @JvmStatic
    fun transform(items: List<*>, function: SelectorFunction): List<Any?> = items.map { function.apply(it) }
}
