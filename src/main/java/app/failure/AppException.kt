package app.failure

/** An error the app raises itself; NetworkResultHandler passes it on without wrapping. */
open class AppException(message: String?, cause: Throwable? = null) : Exception(message, cause)
