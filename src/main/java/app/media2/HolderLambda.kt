/*
 * Builds one of several values from a CacheStore, chosen by kind: a CacheFileAccess wrapper, a
 * text report of current holds, or a new coroutine scope. Any other kind returns the store itself.
 */
package app.media2

class HolderLambda(
    val holder: CacheStore,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> CacheFileAccess(holder.fileAccess, holder.options)
        1 -> buildString {
            append("Holder stat:")
            synchronized(holder.lock) {
                if (holder.holders.isEmpty()) {
                    append("\n No active holds")
                } else {
                    holder.holders.forEach { (file, holders) ->
                        append("\nFile: $file\nHolders: [${holders.joinToString(", ")}]")
                    }
                }
            }
        }
        // SupervisorJob keeps one failed child from cancelling the scope's other children.
        2 -> kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob().plus(holder.fileAccess.dispatcher()))
        else -> holder
    }
}
