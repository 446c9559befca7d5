// Stand-in for an SDK's media3 analytics collector holder (renamed listeners.ListenerWrapper): its collector has no listeners, so events go nowhere.
package listeners

import app.callbacks.SessionSnapshot
import collect.PeriodQueue
import holders.TaskFactory
import tokens.SessionToken

open class ListenerWrapper {
    @JvmField
    val collector = Collector()

    open class Collector {
        @JvmField
        val queue = PeriodQueue()

        fun snapshotFor(token: SessionToken?): SessionSnapshot = SessionSnapshot(token)

        fun dispatch(snapshot: SessionSnapshot, event: Int, task: TaskFactory) {}
    }
}
