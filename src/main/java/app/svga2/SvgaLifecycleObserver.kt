/*
 * Ties an MMSVGAImageView's playback to a LifecycleOwner. The observer registers itself on
 * construction. On ON_DESTROY it stops the view's animation, removes the view's own
 * lifecycleObserver from that observer's owner, and then unregisters itself.
 */
package app.svga2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.factory.framework.svga.MMSVGAImageView
import config.AppConstants
import java.lang.ref.WeakReference

class SvgaLifecycleObserver(
    val owner: LifecycleOwner,
    observer: MMSVGAImageView
) : LifecycleObserver {

    /**
     * The view is held weakly, so this observer does not keep it reachable. If the view is already
     * collected, destroy only unregisters.
     */
    val observerRef = WeakReference(observer)

    init {
        owner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyEvent() {
        observerRef.get().toString()
        AppConstants.logLevel
        observerRef.get()?.run {
            mStopPlay = true
            stopAnimation(true)
            lifecycleObserver?.let { lifecycleObserver ->
                lifecycleObserver.owner.lifecycle.removeObserver(lifecycleObserver)
            }
        }
        owner.lifecycle.removeObserver(this)
    }
}
