// Stand-in for media3 ExoPlayer's listener bridge as an ad SDK renamed it (events.EventDispatcher): analytics record nothing.
package events

import source.PeriodId

open class EventDispatcher(@JvmField val player: PlayerWrapper = PlayerWrapper()) {
    open class PlayerWrapper {
        @JvmField val impl: PlayerImpl = PlayerImpl()
    }

    open class PlayerImpl {
        @JvmField val analyticsCollector: AnalyticsCollector = AnalyticsCollector()
    }

    open class PeriodQueue {
        @JvmField var readingPeriodId: PeriodId? = null
    }

    open class AnalyticsCollector {
        @JvmField val periodQueue: PeriodQueue = PeriodQueue()
        open fun eventTimeFor(periodId: PeriodId?): Any? = periodId
        open fun sendEvent(eventTime: Any?, eventFlag: Int, action: Any?) {}
    }
}
