package app.thread

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/** A main-thread handler for [activity]: posted work is dropped once the activity is finishing. */
class ActivityHandler(activity: Activity) : Handler(Looper.getMainLooper()) {
    private val activityRef = WeakReference(activity)

    /** Runs [r] on the main thread while the activity is still alive. */
    fun post(r: Runnable): Boolean = super.post {
        val activity = activityRef.get()
        if (activity != null && !activity.isFinishing) r.run()
    }
}
