// Stand-in for BidMachine's lazy log message supplier, imported under several renamed packages.
package messages

fun interface LazyMessageSupplier {
    fun get(): Any?
}
