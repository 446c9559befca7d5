/*
 * Exception that wraps an optional cause and carries a caller-supplied message.
 */
package app.failure

class DetailedException(override val message: String, e: Throwable?) : Exception(e)
