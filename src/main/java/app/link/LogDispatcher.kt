package app.link

import navigation.AppNavigator
import logtargets.LogTarget

/**
 * Log target that delegates to [AppNavigator] while [AppNavigator.enabled] is set.
 * When it is not set, all log calls do nothing.
 */
class LogDispatcher : LogTarget {

    override fun logVerbose(tag: Any?, message: () -> String) {
        logIfDebug(tag, message)
    }

    /**
     * Warnings force the log with forceLog = true. Verbose and debug pass false, and all three
     * drop messages when logging is disabled.
     */
    override fun logWarning(tag: Any?, message: () -> String) {
        if (AppNavigator.enabled) {
            if (tag != null) AppNavigator.log(tag, message(), forceLog = true)
            else AppNavigator.log(null, message(), forceLog = true)
        }
    }

    override fun logDebug(tag: Any?, message: () -> String) {
        logIfDebug(tag, message)
    }

    companion object {
        /**
         * Log only when logging is enabled.
         */
        fun logIfDebug(tag: Any?, message: () -> String) {
            // Checked before message() is called, so the lambda is never evaluated while logging
            // is disabled.
            if (!AppNavigator.enabled) return
            if (tag != null) AppNavigator.log(tag, message(), false)
            else AppNavigator.log(null, message(), false)
        }
    }
}
