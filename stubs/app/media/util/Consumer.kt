// Stand-in for a BidMachine SDK helper missing from the decompiled sources.
package app.media.util

fun interface Consumer<T> {
    fun accept(input: T)
}
