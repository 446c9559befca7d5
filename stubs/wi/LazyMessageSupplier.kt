// Stand-in for an SDK's renamed lazy message supplier (wi.LazyMessageSupplier).
package wi

interface LazyMessageSupplier {
    fun get(): Any?
}
