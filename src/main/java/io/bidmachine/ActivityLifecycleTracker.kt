/*
 * Application activity lifecycle callbacks whose work depends on the type given at construction.
 * Type 0 refreshes the shared weak current-activity reference on start and resume, and runs
 * actions 8 and 9 on resume and pause. Other types keep ActivityProvider's activity list and
 * started count in step. Starts and stops move the count up and down.
 */
package io.bidmachine

import action.ActionRunnable
import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.torreno.cleaner.App
import util.DialogContextFinder
import activity.ActivityProvider
import app.model2.ImageRepository
import util.currentActivityRef
import java.lang.ref.WeakReference

// Type 0 tracks the current activity and posts actions; any other type keeps the activity list and the started count
internal class ActivityLifecycleTracker(private val type: Int) : Application.ActivityLifecycleCallbacks {

    override fun onActivityStarted(activity: Activity) {
        when (type) {
            // Throwable is caught, so a failure here never escapes the lifecycle callback.
            0 -> try {
                currentActivityRef = WeakReference(activity)
            } catch (ignored: Throwable) {
            }
            else -> {
                ActivityProvider.activityCount++
                if (ActivityProvider.activityCount == 1) {
                    val app = ActivityProvider.appHolder.app as App
                    if (app.ready) {
                        // Clearing ready first means a later 0 or 1 crossing reloads again only if
                        // ready has been set true in the meantime.
                        app.ready = false
                        ImageRepository.loadItems(App.app)
                    }
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        when (type) {
            0 -> try {
                DialogContextFinder.execute(ActionRunnable(9))
            } catch (ignored: Throwable) {
            }
            else -> {
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (type) {
            0 -> try {
                // The reference is weak, so holding the latest resumed activity does not keep it
                // alive.
                currentActivityRef = WeakReference(activity)
                DialogContextFinder.execute(ActionRunnable(8))
            } catch (ignored: Throwable) {
            }
            else -> ActivityProvider.activities.apply {
                // An activity resumed several times is stored only once.
                if (contains(activity)) return@apply
                add(activity)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        when (type) {
            0 -> {
            }
            else -> {
                ActivityProvider.activityCount--
                if (ActivityProvider.activityCount == 0) {
                    val app = ActivityProvider.appHolder.app as App
                    if (app.ready) {
                        app.ready = false
                        ImageRepository.loadItems(App.app)
                    }
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        when (type) {
            0 -> {
            }
            else -> ActivityProvider.activities.remove(activity)
        }
    }
}
