// Stand-in for a renamed Guava helper (collect.Objects.peek = Iterables.getLast) that the merged audio lambda androidx.media3.exoplayer.audio.d calls.
package collect

object Objects {
    @JvmStatic
    fun peek(holder: ValueHolder): Any? = holder.items.last()
}
