package remote

/** A failure talking to the app's backend; mapped to "Network error" for the user. */
open class NetworkException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
