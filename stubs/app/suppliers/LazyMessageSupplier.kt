// Stand-in for BidMachine's lazy log message (renamed app.suppliers.LazyMessageSupplier).
package app.suppliers

fun interface LazyMessageSupplier {
    fun get(): Any?
}
