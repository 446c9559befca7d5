// Stand-in for a BidMachine SDK helper missing from the decompiled sources.
package app.media.util

// R8 merged it with ValueSetter: a consumer also takes the launcher's posted results.
fun interface Consumer<T> : ValueSetter {
    fun accept(input: T)

    @Suppress("UNCHECKED_CAST")
    override fun execute(value: Any?) = accept(value as T)
}
