// Stand-in for BidMachine's internal logger, imported under several renamed packages: logs nothing.
package util

import messages.LazyMessageSupplier

open class Logger2(@JvmField val tag: String? = null) {
    open fun warn(tag: String?, message: LazyMessageSupplier?) {}
    open fun logException(source: Any?, t: Throwable?) {}

    companion object {
        @JvmStatic val shared: Logger2 = Logger2()
        @JvmStatic val channel: Logger2 = shared
        @JvmStatic var output: Any? = null
        @JvmStatic val defaultConfig: Any? = null

        @JvmStatic fun setup(config: Any?) {}
        @JvmStatic fun log(tag: String?, message: LazyMessageSupplier?) {}
        @JvmStatic fun log(message: String?) {}
        @JvmStatic fun log(target: ui.LogTarget?, message: Any?) {}
        @JvmStatic fun debug(message: String?) {}
        @JvmStatic fun error(t: Throwable?) {}
        @JvmStatic fun logError(t: Throwable?) {}
        @JvmStatic fun logException(t: Throwable?) {}
    }
}
