// Stand-in for a renamed SDK text handler that the merged TaskRunnable dispatcher names.
package text

fun interface TextHandler {
    fun handle(text: String)
}
