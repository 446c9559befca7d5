// Stand-in for BidMachine's internal logger, imported under several renamed packages: logs nothing.
package util

import messages.LazyMessageSupplier

object Logger2 {
    @JvmStatic val shared: Logger2 get() = this
    @JvmStatic val channel: Logger2 get() = this
    @JvmStatic var output: Any? = null
    @JvmStatic val defaultConfig: Any? = null

    @JvmStatic fun setup(config: Any?) {}

    @JvmStatic fun log(tag: String?, message: LazyMessageSupplier?) {}
    @JvmStatic fun log(message: String?) {}
    @JvmStatic fun debug(message: String?) {}
    @JvmStatic fun warn(tag: String?, message: LazyMessageSupplier?) {}
    @JvmStatic fun error(t: Throwable?) {}
    @JvmStatic fun logError(t: Throwable?) {}
    @JvmStatic fun logException(t: Throwable?) {}
    @JvmStatic fun logException(source: Any?, t: Throwable?) {}
}
