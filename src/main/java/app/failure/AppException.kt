package app.failure

/** An error the app raises itself; shown to the user as it is, without wrapping. */
open class AppException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
