/*
 * Adds a suppressed exception to a cause, deferring to PlatformSupport when CacheConfig.sdkVersion
 * is known and below 19, and otherwise calling Throwable.addSuppressed directly.
 */
package app.util.exception

import app.cache.CacheConfig
import platform.PlatformSupport

open class SuppressedExceptionHandler : PlatformSupport {

    constructor() : super(0)

    constructor(i: Int) : super(0)

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val v = CacheConfig.sdkVersion
        // Older SDK versions fall back to the base implementation
        if (v != null && v < 19) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }
}
