// Stand-in for an SDK's renamed one-value consumer (l6.ValueConsumer).
package l6

interface ValueConsumer {
    fun invoke(it: Any)
}
