package app.thread

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/** Posts work to the main thread for [activity]; the work is dropped once the activity is finishing. */
class ActivityHandler(activity: Activity) {
    private val activityRef = WeakReference(activity)
    private val handler = Handler(Looper.getMainLooper())

    /** Runs [r] on the main thread while the activity is still alive. */
    fun post(r: Runnable): Boolean = handler.post {
        val activity = activityRef.get()
        if (activity != null && !activity.isFinishing) r.run()
    }

    /** Runs [r] on the main thread after [delayMs] while the activity is still alive. */
    fun postDelayed(r: Runnable, delayMs: Long): Boolean = handler.postDelayed({
        val activity = activityRef.get()
        if (activity != null && !activity.isFinishing) r.run()
    }, delayMs)
}
