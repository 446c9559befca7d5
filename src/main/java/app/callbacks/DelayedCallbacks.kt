package app.callbacks

/**
 * The app's `by lazy` holders under their R8 name: [post] keeps an initializer that runs once, on
 * first read (lazy.DelayedCallbacks is the same helper for the library code).
 */
object DelayedCallbacks {
    @JvmStatic
    fun <T> post(initializer: () -> T): Lazy<T> = lazy(initializer)
}
