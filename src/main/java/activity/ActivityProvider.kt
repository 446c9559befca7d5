package activity

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import appcontext.AppContextHolder
import prefs.Prefs
import java.util.UUID

/**
 * The activities the app has resumed and not yet destroyed (kept by ActivityLifecycleTracker),
 * the started count, and the device id and version sent to the backend.
 */
object ActivityProvider {
    /** Started and not yet stopped activities. */
    @JvmField
    var activityCount = 0

    /** Resumed activities in order; the last one is on top. */
    @JvmField
    val activities: MutableList<Activity> = ArrayList()

    /** Holds the running application. */
    @JvmField
    val appHolder = AppHolder()

    class AppHolder {
        @JvmField
        var app: Application? = null
    }

    /** Log key R8 left at call sites. */
    @JvmField
    var key = 0

    @JvmStatic
    fun topActivity(): Activity? = activities.lastOrNull { !it.isFinishing } ?: activities.lastOrNull()

    @JvmStatic
    fun current(): Activity? = topActivity()

    @JvmStatic
    fun currentActivity(): Activity? = topActivity()

    /** A device id made once and kept in the preferences. */
    @JvmStatic
    val sDid: String
        get() {
            val preferences = Prefs.preferences
            var did = preferences.getString("device_id", null)
            if (did.isNullOrEmpty()) {
                did = UUID.randomUUID().toString()
                Prefs.putString("device_id", did)
            }
            return did
        }

    @JvmStatic
    val uid: String get() = sDid

    @JvmStatic
    fun getVersionName(): String = try {
        val context = AppContextHolder.getContext()
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
