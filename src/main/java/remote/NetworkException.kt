package remote

/** A failed backend call; NetworkResultHandler maps it to "Network error". */
open class NetworkException(message: String?, cause: Throwable? = null) : Exception(message, cause)
