/*
 * Turns each changed content URI into a short key and ignores changes whose key is in
 * ImageRepository.pendingDeletes. While an activity is counted, changes are batched into one
 * delayed task; otherwise only the navigator's needsRefresh flag is set.
 */
package app.media3

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import appcontext.AppContextHolder
import activity.ActivityProvider
import app.model2.ImageRepository
import navigation.FragmentNavigator
import tasks.ActionRunnable

class MediaStoreObserver(
    handler: Handler
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)
        uri ?: return

        val key = buildKey(uri)

        if (key in ImageRepository.pendingDeletes) {
            return
        }

        if (ActivityProvider.activityCount > 0) {
            // Debounce bursts of changes into a single delayed task
            AppContextHolder.removeCallbacks(hashCode())
            // hashCode() is the token for both the removal and the post, so a new change cancels
            // this observer's pending task before scheduling another 1500 ms later.
            AppContextHolder.postDelayed(hashCode(), ActionRunnable(4), 1500L)
        } else {
            FragmentNavigator.getInstance().needsRefresh = true
        }
    }

    // "i" or "v" followed by the last numeric path segment, e.g. "i123"
    private fun buildKey(uri: Uri): String {
        var prefix: String = "unknown"

        uri.toString()

        if(uri.scheme == "content") {
            val pathSegments = uri.path?.split("/") ?: return "unknown"
            val base = if (uri.path?.contains("images") == true) "i" else "v"

            for (i in pathSegments.indices.reversed()) {
                val segment = pathSegments[i]
                if (segment.matches(Regex("\\d+"))) {
                    prefix = base + (segment.toLongOrNull() ?: -1L)
                    break
                }
            }
        }

        return prefix
    }
}
