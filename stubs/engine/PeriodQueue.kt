// Stand-in for media3 analytics internals (renamed): PeriodQueue. Only the members callers use; no ads, nothing recorded.
package engine

open class PeriodQueue {
    @JvmField
    var collector: PeriodCollector = PeriodCollector()
}
