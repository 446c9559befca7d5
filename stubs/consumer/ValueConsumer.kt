// Stand-in for a renamed SDK value consumer that the merged TaskRunnable dispatcher names.
package consumer

fun interface ValueConsumer {
    fun accept(value: Any?)
}
