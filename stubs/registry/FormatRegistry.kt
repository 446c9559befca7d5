// Stand-in for BidMachine SDK internals (per-format registry): FormatRegistry. Only the members callers use; no ads, nothing recorded.
package registry

open class FormatRegistry {
    @JvmField
    val lock: Any = Any()

    @JvmField
    val byFormat: MutableMap<Any?, Any?> = HashMap()
}
