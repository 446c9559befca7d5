// Stand-in for BidMachine's lazy log message (renamed app.logging.LazyMessageSupplier).
package app.logging

fun interface LazyMessageSupplier {
    fun get(): Any?
}
