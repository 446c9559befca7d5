package app.media2

class HolderLambda(
    val holder: CacheStore,
    val kind: Int
) : () -> Any? {
    /**
     * Kinds above 2 return the store itself.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> CacheFileAccess(holder.fileAccess, holder.options)
        1 -> buildString {
            append("Holder stat:")
            // The listing is read under holder.lock so it reflects one consistent state of
            // holders.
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
        2 -> ik.f0_2.b(kotlin.coroutines.e_2.d(ik.f0_2.e(), holder.fileAccess.dispatcher()))
        else -> holder
    }
}
