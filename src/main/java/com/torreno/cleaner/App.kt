package com.torreno.cleaner

import activity.ActivityProvider
import android.app.Application
import app.ads3.AppOpenAdManager
import app.data.ImageItemStore
import appcontext.AppContextHolder

/**
 * The application: holds the app context for the helpers, tracks activities, and keeps the
 * flags the screens share (media reload pending, subscription check).
 */
class App : Application() {

    /** Set while the gallery changed in the background; the next start of an activity reloads. */
    @JvmField
    var ready = false

    /** Written by the media observer under this name; the same flag as [ready]. */
    var needsRefresh: Boolean
        get() = ready
        set(value) {
            ready = value
        }

    /** A pending subscription check, dropped once a purchase is verified. */
    @JvmField
    var mSubscriptionCheck: Any? = null

    /** The screen a pending upsell would return to; cleared for members. */
    @JvmField
    var current: Any? = null

    /** The app-open ad holder LaunchActivity shows from; null while no ad SDK is set up (no ads here). */
    @JvmField
    var appOpenAdManager: AppOpenAdManager? = null

    override fun onCreate() {
        super.onCreate()
        app = this
        AppContextHolder.init(this)
        ActivityProvider.appHolder.app = this
        // Counts started activities and keeps the resumed ones (the media observer and the reload read them).
        registerActivityLifecycleCallbacks(io.bidmachine.ActivityLifecycleTracker(1))
        // The delete/keep marks of the photos live in their own file; nothing else opens it.
        ImageItemStore.prefs = getSharedPreferences("image_marks", MODE_PRIVATE)
    }

    companion object {
        @JvmStatic
        lateinit var app: App

        /** Debug switches (ads test mode and logs). */
        @JvmField
        var debugEnabled = false
    }
}
