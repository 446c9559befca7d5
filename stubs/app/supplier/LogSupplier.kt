// Stand-in for a logging library's lazy message supplier (renamed LogSupplier).
package app.supplier

interface LogSupplier {
    fun get(): String?
}
