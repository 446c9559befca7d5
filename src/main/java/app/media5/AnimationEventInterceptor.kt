/*
 * Filters native ad events before dispatch, checking the animation state kept in the request's
 * callback registry and sending events that pass to the tasks held in the request's pending map.
 */
package app.media5

import navigation.AppNavigator
import ads.nativead.NativeAdRequest
import adparams.AdEventType
import android.view.View
import gh.AnimationRegistry

/**
 * Drops an ad event while an animation is running for the current view or for the event's view;
 * otherwise sends it to the tasks registered for its type.
 */
class AnimationEventInterceptor(private val owner: NativeAdRequest,
                                        private val arguments: Array<Any>,
                                        private val type: AdEventType) {

    fun run() {
        val registry = owner.callback as AnimationRegistry
        // Nulls are removed before the type is prepended, so index 1 holds the first non-null
        // argument; for arguments [null, 7] the list is [type, 7] and 7 is taken as the view id.
        val array: MutableList<Any?> = arguments.filterNotNull().toMutableList()
        array.add(0, type)

        val first = array.getOrNull(0) as? AdEventType
        val second = array.getOrNull(1)

        var shouldBlock = false
        if (first != null && second is Int && AnimationRegistry.animatedEvents.contains(first)) {
            // View.NO_ID counts as no current view, so only the event's own view is checked then.
            val currentViewId = (registry.viewIdProvider() as Int?)?.takeIf { it != View.NO_ID }
            val currentRunning = currentViewId != null &&
                    registry.holder.third[currentViewId]?.running?.get() == true
            val targetRunning = registry.holder.third[second]?.running?.get() == true
            shouldBlock = currentRunning || targetRunning

            AppNavigator.log("AdAnimationEventInterceptor",
                    "Intercept result=$shouldBlock; eventType=$first; viewId=${array.getOrNull(1)}", false)
        }

        if (!shouldBlock) {
            val sendingTasks = (owner.pending as Map<*, *>)[type] as List<*>?
            if (sendingTasks != null) {
                // Dispatch uses the original arguments, nulls included, not the filtered list.
                NativeAdRequest.runEventTasks(owner, sendingTasks, type, *arguments)
            }
        }
    }
}
