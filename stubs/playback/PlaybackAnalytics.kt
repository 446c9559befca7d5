// Stand-in for a renamed media3/ExoPlayer internal that the merged TaskRunnable dispatcher names: only the members it uses; no playback here.
package playback

open class PlaybackAnalytics {
    @JvmField val periodQueue = PeriodQueue()

    open fun eventTimeFor(periodId: source.MediaPeriodId?): Any? = null

    open fun currentEventTime(): Any? = null

    open fun sendEvent(eventTime: Any?, eventId: Int, event: Any?) {}

    open class PeriodQueue {
        @JvmField var readingPeriod: Any? = null
    }
}
