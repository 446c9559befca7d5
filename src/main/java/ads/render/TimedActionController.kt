/*
 * Base ad controller that keeps delayed tasks in timers. pauseAll and cancelAll save each task's
 * time left before endTimeMs, untrack it via CallbackTracker and remove it from MainHandler;
 * cancelAll also clears the list, so only pauseAll leaves tasks for rescheduleAll to post again
 * with their saved delay. The lifecycle and progress callbacks are empty here; click resolution is
 * forwarded to eventCallback.
 */
package ads.render

import ads.nativead.NativeAdRequest
import adparams.AdEventType
import app.link.MainThread
import app.media.util.AdListener2
import handlers.MainHandler
import tracking.CallbackTracker
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.max

abstract class TimedActionController(
    val eventCallback: NativeAdRequest
) : Schedulable, CastSessionHandle, Startable,
    CachedUnit, TipController, RotationHolder, Finishable {
    
    /**
     * Copy-on-write, so each loop walks a snapshot and tolerates concurrent adds or removals.
     */
    @JvmField
    val timers = CopyOnWriteArrayList<ScheduledTask>()

    override fun onMessage(message: String?) {}
    override fun onItemAdded(index: Int?) {}
    override fun onResume() {}
    override fun onItemRemoved(index: Int?) {}
    override fun onStart() {}
    abstract fun getTag(): String
    override fun onStop() {}
    override fun onProgress(current: Long, total: Long, percent: Float) {}

    open fun onClickResolved(info: AdListener2?) {
        eventCallback.dispatchEvent(AdEventType.OnClickResolved, info)
    }

    // Stops every task, keeps its remaining delay and forgets all tasks
    open fun cancelAll() {
        for (task in timers) {
            // Clamped at zero, e.g. endTimeMs 1000 at time 1500 gives 0 rather than -500.
            task.remainingMs = max(task.endTimeMs - System.currentTimeMillis(), 0L)
            CallbackTracker.untrack(task, true)
            MainHandler.handler.removeCallbacks(task)
        }
        timers.clear()
    }

    // Posts every task again with the delay it had left
    fun rescheduleAll() {
        for (task in timers) {
            val remaining = task.remainingMs
            // A zero remaining delay means the task was already due, so it is posted immediately.
            if (remaining > 0L) {
                MainThread.postDelayed(task, remaining)
            } else {
                MainThread.post(task)
            }
        }
    }

    // Stops every task but keeps it for a later reschedule
    fun pauseAll() {
        for (task in timers) {
            task.remainingMs = max(task.endTimeMs - System.currentTimeMillis(), 0L)
            CallbackTracker.untrack(task, true)
            MainHandler.handler.removeCallbacks(task)
        }
    }
}
