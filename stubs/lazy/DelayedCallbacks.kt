// Stand-in for Kotlin's lazy(...) builders under a renamed package.
package lazy

object DelayedCallbacks {
    /** lazy(mode, initializer): every mode gives a once-computed LazyValue here. */
    @JvmStatic
    fun lazyWithMode(mode: LazyMode, initializer: () -> Any?): Any = LazyValue(initializer)

    /** lazy(initializer): a once-computed LazyValue2. */
    @JvmStatic
    fun lazy(initializer: () -> Any?): LazyValue2 = LazyValue2(initializer)
}
