/*
 * Wraps an error message, and toString returns just that message.
 */
package adparams

class ErrorInfo(val message: String) {
    override fun toString(): String {
        return message
    }
}
