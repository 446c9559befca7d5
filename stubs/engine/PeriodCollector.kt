// Stand-in for media3 analytics internals (renamed): PeriodCollector. Only the members callers use; no ads, nothing recorded.
package engine

import media.common.Player2

open class PeriodCollector {
    lateinit var player: Player2

    @JvmField
    var tracker: PeriodTracker = PeriodTracker()
}
