/*
 * Lazily builds log text saying why a cache cleanup ran or was skipped; the companion holds one
 * shared instance per reason code.
 */
package app.media2

internal class CleanupReasonMessage(private val reason: Int) : () -> String {
    companion object {
        val SKIPPED_EMPTY_POLICY = CleanupReasonMessage(0)
        val CACHE_STARTED = CleanupReasonMessage(1)
        val LOW_DISK_SPACE = CleanupReasonMessage(2)
        val NEW_SESSION = CleanupReasonMessage(3)
    }

    /**
     * Any code other than 0, 1 or 2 falls through to the new-session text.
     */
    override fun invoke() = when (reason) {
        0 -> "Cleanup is skipped due to empty eviction policy list"
        1 -> "Cleanup is triggered by cache started event"
        2 -> "Cleanup is triggered by low disk space event"
        else -> "Cleanup is triggered by new session event"
    }
}
