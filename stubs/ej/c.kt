// Stand-in for RxJava 3's CompositeException (R8 name ej.c): several throwables reported as one.
package ej

open class c(vararg val exceptions: Throwable) : RuntimeException("${exceptions.size} exceptions occurred.") {
    init {
        exceptions.forEach { addSuppressed(it) }
    }
}
