// Stand-in for EventBus's Logger as R8 renamed it (callback.Callback, the two log overloads renamed); only the members the app's files override.
package callback

import java.util.logging.Level

interface Callback {
    fun logMessage(level: Level, message: String)
    fun logError(level: Level, message: String, throwable: Throwable)
}
