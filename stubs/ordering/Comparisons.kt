// Stand-in for a BidMachine SDK class missing from the decompiled sources (privacy and settings): neutral values only.
package ordering

object Comparisons {
    @JvmStatic fun <T : Comparable<T>> maxOf(a: T, b: T): T = if (a >= b) a else b
}
