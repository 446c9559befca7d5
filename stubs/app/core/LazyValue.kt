// Stand-in for Kotlin's lazy value under a renamed package (app.core.LazyValue): computes its value once on first read.
package app.core

class LazyValue(initializer: Any?) : Lazy<Any?> by lazy({ (initializer as? Function0<*>)?.invoke() })
