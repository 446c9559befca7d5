// Stand-in for Kotlin stdlib's internal PlatformImplementations (addSuppressed fallback).
package platform

open class PlatformSupport(@Suppress("UNUSED_PARAMETER") marker: Int) {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
