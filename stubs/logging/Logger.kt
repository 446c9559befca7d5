// Stand-in for BidMachine's internal logger (renamed logging.Logger): logs nothing.
package logging

/**
 * Drops every message and never runs message lambdas, unlike BidMachine's logger, which can print
 * them.
 */
open class Logger(val tag: String = "") {
    fun warn(error: Throwable?, message: () -> Any?) {}
    fun info(error: Throwable?, message: () -> Any?) {}
    fun debug(error: Throwable?, message: () -> Any?) {}
    fun log(error: Throwable?, message: () -> Any?) {}

    companion object {
        @JvmStatic
        fun log(tag: String?, message: String?, error: Boolean) {}

        @JvmStatic
        fun log(vararg args: Any?) {}

        @JvmStatic
        fun log(message: () -> Any?) {}

        @JvmStatic
        fun warning(message: () -> Any?) {}

        @JvmStatic
        fun debug(message: () -> Any?) {}

        @JvmStatic
        fun debug(tag: String, message: String) {}

        @JvmStatic
        fun error(error: Throwable?) {}
    }
}
