// Stand-in for a renamed Guava/media3 list type (collect.ValueHolder) that the merged audio lambda androidx.media3.exoplayer.audio.d reads: a list of queued periods.
package collect

open class ValueHolder(@JvmField val items: List<Any?> = emptyList()) {
    fun isEmpty(): Boolean = items.isEmpty()
}
